/*
 * Asks for one user's readings over a span of dates: the user id fills {0} of the given call's
 * path, and the user id, fromDate and toDate make up the JSON body.
 */
package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * Health readings between two dates.
 */
public class HealthByDateHistoryReq extends HeadReq {
    private int userId;
    private String fromDate;
    private String toDate;

    public HealthByDateHistoryReq(TxCodeEnum txCode, int userId, String fromDate, String toDate) {
        super(txCode, 0, String.valueOf(userId));
        this.userId = userId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
