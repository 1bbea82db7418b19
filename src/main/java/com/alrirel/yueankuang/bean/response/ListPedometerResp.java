/*
 * Content that PedometerListener receives for both the calendar and the date-span pedometer
 * queries.
 */
package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

import java.util.List;

/**
 * Pedometer readings of the asked time.
 */
public class ListPedometerResp extends BaseResp {
    private List<PedometerResp> pedometers;

    public List<PedometerResp> getPedometers() {
        return pedometers;
    }
}
