package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * Unbinds the watch with this IMEI from the user.
 */
public class UnBindDeviceReq extends HeadReq {
    private int userId;
    private String imei;

    public UnBindDeviceReq(int userId, String imei) {
        // Here the IMEI is path parameter {1}: user 5 and IMEI "A1" give /users/5/devices/A1.
        super(TxCodeEnum.DEVICE_UNBIND, 0, String.valueOf(userId), imei);
        this.userId = userId;
        this.imei = imei;
    }
}
