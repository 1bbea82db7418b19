package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

import java.util.List;

/**
 * Heart rate readings of the asked time.
 */
public class ListHeartRateHistoryResp extends BaseResp {
    private List<HeartRateResp> heartRates;

    /**
     * Null when the answer has no heartRates key, so check before iterating.
     */
    public List<HeartRateResp> getHeartRates() {
        return heartRates;
    }
}
