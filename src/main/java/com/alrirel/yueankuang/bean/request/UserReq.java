/*
 * Updates the user through USER_UPDATE: the user id fills the path's {0}, and the body carries the
 * user id and the default device IMEI.
 */
package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * The user's information.
 */
public class UserReq extends HeadReq {
    private int userId;
    private String defaultDeviceImei;

    public UserReq(int userId, String defaultDeviceImei) {
        super(TxCodeEnum.USER_UPDATE, 0, String.valueOf(userId));
        this.userId = userId;
        this.defaultDeviceImei = defaultDeviceImei;
    }
}
