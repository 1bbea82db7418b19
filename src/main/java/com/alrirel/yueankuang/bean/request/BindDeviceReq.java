package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * Binds the watch with this IMEI to the user.
 */
public class BindDeviceReq extends HeadReq {
    private int userId;
    private String imei;

    public BindDeviceReq(int userId, String imei) {
        // Only the user id goes in the path. The IMEI goes only in the JSON body.
        super(TxCodeEnum.DEVICE_BIND, 0, String.valueOf(userId));
        this.userId = userId;
        this.imei = imei;
    }
}
