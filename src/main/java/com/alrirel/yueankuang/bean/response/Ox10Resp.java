package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

import java.util.List;

/**
 * The last ten blood oxygen readings.
 */
public class Ox10Resp extends BaseResp {
    private List<OxResp> lastOxygens;

    /**
     * Null, not empty, when the answer has no lastOxygens key.
     */
    public List<OxResp> getLastOxygens() {
        return lastOxygens;
    }
}
