package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

/**
 * Details of a watch: its id, which the SOS, family and alarm calls take, and its measuring
 * interval.
 */
public class WatchesDetailResp extends BaseResp {
    private int id;
    /**
     * Integer, not int, so a missing interval stays null instead of turning into 0.
     */
    private Integer tmInterval;

    public int getId() {
        return id;
    }

    public Integer getTmInterval() {
        return tmInterval;
    }
}
