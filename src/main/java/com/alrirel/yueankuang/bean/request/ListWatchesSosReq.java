package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

import java.util.List;

/**
 * The SOS numbers of a watch; none for the query.
 */
public class ListWatchesSosReq extends HeadReq {
    private int watchesId;
    private List<String> sos;

    /**
     * The path takes the watch's numeric id, not the IMEI. For the query, pass a null sos, which
     * Gson leaves out.
     */
    public ListWatchesSosReq(TxCodeEnum txCode, int watchesId, List<String> sos) {
        super(txCode, 0, String.valueOf(watchesId));
        this.watchesId = watchesId;
        this.sos = sos;
    }
}
