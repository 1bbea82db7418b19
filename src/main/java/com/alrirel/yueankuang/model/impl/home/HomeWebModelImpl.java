/*
 * Implements HomeWebModel; getPwdVerify returns at once, sending no request and never calling its
 * listener.
 */
package com.alrirel.yueankuang.model.impl.home;

import android.content.Context;

import com.alrirel.yueankuang.model.home.HomeWebModel;

public class HomeWebModelImpl implements HomeWebModel {

    @Override
    public void getPwdVerify(Context context, String pwd, String token, final LoginPwdVerifyListener loginPwdVerifyListener) {
        // 暂未实现
    }

}
