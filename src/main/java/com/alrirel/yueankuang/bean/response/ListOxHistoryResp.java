package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

import java.util.List;

/**
 * Blood oxygen readings of the asked time.
 */
public class ListOxHistoryResp extends BaseResp {
    private List<OxResp> oxygens;

    /**
     * Null when the answer has no oxygens key, so check before iterating.
     */
    public List<OxResp> getOxygens() {
        return oxygens;
    }
}
