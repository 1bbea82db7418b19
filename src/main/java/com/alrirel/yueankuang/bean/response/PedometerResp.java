package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

/**
 * One pedometer reading, in steps.
 */
public class PedometerResp extends BaseResp {
    /**
     * 0 when the answer lacks the steps key.
     */
    private int steps;
    //yyyy-MM-dd HH:mm:ss
    private String createdDate;

    public int getSteps() {
        return steps;
    }
}
