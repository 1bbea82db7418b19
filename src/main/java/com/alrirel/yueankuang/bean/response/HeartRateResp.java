package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

/**
 * One heart rate reading, in beats a minute.
 */
public class HeartRateResp extends BaseResp {
    /**
     * 0 when the answer lacks the heartRate key.
     */
    private int heartRate;
    //yyyy-MM-dd HH:mm:ss
    private String createdDate;

    public int getHeartRate() {
        return heartRate;
    }
}
