/*
 * Sends only the user id, as both the JSON body and the sole URL parameter {0}; for example,
 * userId 7 with USER_INFO turns /users/{0} into /users/7.
 */
package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * A call that needs only the user's id.
 */
public class CommonReq extends HeadReq {
    private int userId;

    public CommonReq(int userId, TxCodeEnum txCode) {
        this(userId, txCode, 0);
    }

    public CommonReq(int userId, TxCodeEnum txCode, int paramCatetory) {
        super(txCode, paramCatetory, String.valueOf(userId));
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
