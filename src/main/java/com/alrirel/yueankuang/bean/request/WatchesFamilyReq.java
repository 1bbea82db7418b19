package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

/**
 * A family number of a watch; id is null for the query and the add.
 */
public class WatchesFamilyReq extends HeadReq {
    private int watchesId;
    private Integer id;
    private String name;
    private String phone;

    public WatchesFamilyReq(TxCodeEnum txCode, int watchesId, Integer id, String name, String phone) {
        // Watch 7, id 3 with WATCHES_FAMILY_MODIFY gives /watches/7/families/3. A null id becomes
        // "null", which the query and add paths never use.
        super(txCode, 0, String.valueOf(watchesId), String.valueOf(id));
        this.watchesId = watchesId;
        this.id = id;
        this.name = name;
        this.phone = phone;
    }
}
