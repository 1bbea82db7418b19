/*
 * Declares user registration with a verification code, which delivers a RegisterResp on success or
 * an error message on failure.
 */
package com.alrirel.yueankuang.model.login;

import com.alrirel.yueankuang.bean.response.RegisterResp;

/**
 * 注册接口
 */

public interface RegisterModel {
    //注册
    void register(String userName, String verificationCode, String password, RegisterListener registerListener);

    interface RegisterListener {
        void success(RegisterResp registerResp);

        void failed(String errorMessage);
    }
}
