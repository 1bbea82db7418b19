package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

/**
 * One blood oxygen reading, in percent.
 */
public class OxResp extends BaseResp {
    /**
     * 0 when the answer lacks the oxygen key.
     */
    private int oxygen;
    //yyyy-MM-dd HH:mm:ss
    private String createdDate;

    public int getOxygen() {
        return oxygen;
    }
}
