/*
 * Declares login, which takes credentials, a client type and a push token, and an IM token query
 * keyed by user id. Each call reports back through its own nested listener.
 */
package com.alrirel.yueankuang.model.login;

import com.alrirel.yueankuang.bean.response.ImQueryTokenResp;
import com.alrirel.yueankuang.bean.response.LoginResp;

/**
 * 登录接口
 */

public interface LoginModel {
    //登录
    void login(String userName, String password, String clientType, String jPushToken, LoginListener loginListener);

    //查询IM Token
    void queryImToken(int uid, ImQueryTokenListener imQueryTokenListener);

    interface LoginListener {
        void success(LoginResp loginResp);

        void failed(String errorMessage);
    }

    interface ImQueryTokenListener {
        void success(ImQueryTokenResp imQueryTokenResp);

        void failed(String errorMessage);
    }
}
