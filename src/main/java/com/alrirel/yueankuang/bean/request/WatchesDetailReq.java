/*
 * The watch's IMEI, not a user id, fills {0}; for example, IMEI 123 with WATCHES_DETAIL gives
 * /watches/123.
 */
package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * Details of the watch with this IMEI.
 */
public class WatchesDetailReq extends HeadReq {
    private String imei;

    public WatchesDetailReq(TxCodeEnum txCode, String imei) {
        super(txCode, 0, imei);
        this.imei = imei;
    }
}
