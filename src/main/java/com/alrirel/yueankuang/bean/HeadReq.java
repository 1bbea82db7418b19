package com.alrirel.yueankuang.bean;

import android.content.Context;

import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.network.RequestParam;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Base of every request bean. The call, the parameter category and the URL parameters are kept
 * out of the JSON (transient); the bean's own fields make up the JSON.
 */
public abstract class HeadReq implements RequestParam {
    /**
     * Transient, so Gson leaves the call, category and URL parameters out of the request body.
     */
    private transient TxCodeEnum txCode;
    private transient int paramCatetory;
    private transient String[] urlParam;

    protected HeadReq(TxCodeEnum txCode, int paramCatetory, String... urlParam) {
        this.txCode = txCode;
        this.paramCatetory = paramCatetory;
        // Index 0 fills {0} of the path pattern and index 1 fills {1}, so the order of the
        // arguments matters.
        this.urlParam = urlParam;
    }

    @Override
    public TxCodeEnum getTxCode() {
        return txCode;
    }

    @Override
    public int getParamCatetory() {
        return paramCatetory;
    }

    @Override
    public String[] getUrlParam() {
        return urlParam;
    }

    /**
     * At least "{}", never empty.
     */
    @Override
    public String getJson() {
        // Gson drops null fields, so a field left null is absent from the body rather than sent as
        // null.
        return new Gson().toJson(this);
    }

    @Override
    public Map<String, String> getHeaders(Context context) {
        return null;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
