/*
 * Declares a password reset that takes the user name, verification code and new password, and
 * reports the outcome through the nested listener.
 */
package com.alrirel.yueankuang.model.login;

/**
 * 忘记密码
 */

public interface ForgetPasswordModel {
    //忘记密码
    void forgetPassword(String userName, String verificationCode, String newPasswrod, ForgetPasswordListener forgetPasswordListener);

    interface ForgetPasswordListener {
        void success();

        void faild(String errorMessage);
    }

}
