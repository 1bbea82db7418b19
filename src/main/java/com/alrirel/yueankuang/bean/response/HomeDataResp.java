package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

/**
 * The latest readings shown on the home page.
 */
public class HomeDataResp extends BaseResp {
    /**
     * Each reading is 0 when its key is missing, which looks the same as a real 0.
     */
    private int heartRate;
    private int oxygen;
    private int steps;
    //yyyy-MM-dd HH:mm:ss
    private String createdDate;

    public int getHeartRate() {
        return heartRate;
    }

    public int getOxygen() {
        return oxygen;
    }

    public int getSteps() {
        return steps;
    }
}
