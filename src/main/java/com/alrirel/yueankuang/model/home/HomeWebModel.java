/*
 * Declares a password check that takes a context, a password and a token, with a listener
 * interface that has no methods.
 */
package com.alrirel.yueankuang.model.home;

import android.content.Context;

/**
 * 首页网页
 */

public interface HomeWebModel {
    //验证密码
    void getPwdVerify(Context context, String pwd, String token, LoginPwdVerifyListener loginPwdVerifyListener);

    interface LoginPwdVerifyListener {
    }
}
