/*
 * Declares a password change that takes the old and new passwords plus an integer pwType, with the
 * result reported through the listener.
 */
package com.alrirel.yueankuang.model.mine;

/**
 * 修改密码接口
 */

public interface ModifyPasswordModel {
    //修改密码
    void modifyPassword(String oldPassword, String newPassword, int pwType, ModifyPasswordListener modifyPasswordListener);

    interface ModifyPasswordListener {
        void success();

        void faild(String errorMessage);
    }
}
