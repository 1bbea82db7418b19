package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;
import com.alrirel.yueankuang.bean.LocationBean;

import java.util.List;

/**
 * The locations of the watch, the newest last.
 */
public class ListLocationResp extends BaseResp {
    private List<LocationBean> locations;

    /**
     * Null when absent. With the newest last, the latest location is at size() - 1.
     */
    public List<LocationBean> getLocations() {
        return locations;
    }
}
