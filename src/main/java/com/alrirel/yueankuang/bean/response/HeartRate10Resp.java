/*
 * Content of a last-ten call; lastHeartRates is filled from the answer's JSON key of the same
 * name.
 */
package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

import java.util.List;

/**
 * The last ten heart rate readings.
 */
public class HeartRate10Resp extends BaseResp {
    private List<HeartRateResp> lastHeartRates;

    public List<HeartRateResp> getLastHeartRates() {
        return lastHeartRates;
    }
}
