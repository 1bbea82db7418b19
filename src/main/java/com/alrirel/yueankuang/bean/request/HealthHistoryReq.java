/*
 * Asks for one user's readings by calendar: the user id fills {0} of the call's path, and the user
 * id, year, month and day strings go into the JSON body.
 */
package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * Health readings of one day, month or year.
 */
public class HealthHistoryReq extends HeadReq {
    private int userId;
    private String year;
    private String month;
    private String day;

    public HealthHistoryReq(TxCodeEnum txCode, int userId, String year, String month, String day) {
        super(txCode, 0, String.valueOf(userId));
        this.userId = userId;
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
