package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * An alarm of a watch at time HH:mm; id is null for the query and the add.
 */
public class WatchesAlarmReq extends HeadReq {
    private int watchesId;
    private Integer id;
    private String time;

    public WatchesAlarmReq(TxCodeEnum txCode, int watchesId, Integer id, String time) {
        // A null id becomes the text "null" here. The query and add paths have no {1}, so it goes
        // unused, and Gson drops the null id from the body.
        super(txCode, 0, String.valueOf(watchesId), String.valueOf(id));
        this.watchesId = watchesId;
        this.id = id;
        this.time = time;
    }
}
