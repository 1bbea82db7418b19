package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * The locations of the user's watch, which WatchesLocationUtils polls.
 */
public class LocationReq extends CommonReq {

    public LocationReq(int userId) {
        // For user 5 this is a GET on /users/5/locations.
        super(userId, TxCodeEnum.LOCATION_QUERY);
    }
}
