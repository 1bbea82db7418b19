package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

import java.util.List;

/**
 * The SOS numbers of a watch.
 */
public class ListWatchesSosResp extends BaseResp {
    private List<String> sos;

    /**
     * Plain strings. Null when the answer has no sos key.
     */
    public List<String> getSos() {
        return sos;
    }
}
