/*
 * Sets an interval through WATCHES_INTERVAL, which is PUT /users/{0}/watch/interval with the user
 * id in {0}; type and value go as strings in the body.
 */
package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * Measuring interval of the watch; type 3 is the temperature.
 */
public class WatchesIntervalReq extends HeadReq {
    private int userId;
    private String type;
    private String value;

    public WatchesIntervalReq(int userId, String type, String value) {
        super(TxCodeEnum.WATCHES_INTERVAL, 0, String.valueOf(userId));
        this.userId = userId;
        this.type = type;
        this.value = value;
    }
}
