package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * Location mode of the watch: n normal, s save power, e emergency.
 */
public class WatchesModeReq extends HeadReq {
    private int userId;
    private String mode;

    /**
     * mode is one of the letters listed above, sent as a PUT to /users/{id}/watch/mode.
     */
    public WatchesModeReq(int userId, String mode) {
        super(TxCodeEnum.WATCHES_MODE, 0, String.valueOf(userId));
        this.userId = userId;
        this.mode = mode;
    }
}
