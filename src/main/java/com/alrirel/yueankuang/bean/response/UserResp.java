/*
 * Content of the USER_INFO call, which MineFragmentModelImpl.getUserInfo hands to its
 * UserListener.
 */
package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

/**
 * The user's information.
 */
public class UserResp extends BaseResp {
    private String defaultDeviceImei;

    public String getDefaultDeviceImei() {
        return defaultDeviceImei;
    }
}
