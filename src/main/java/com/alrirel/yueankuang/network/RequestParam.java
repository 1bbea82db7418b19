package com.alrirel.yueankuang.network;

import android.content.Context;

import com.alrirel.yueankuang.enums.TxCodeEnum;

import java.util.Map;

/**
 * Describes one request: URL parameters, parameter category, external interface code, JSON body,
 * headers and whether the result may be cached.
 */
public interface RequestParam {

    /**请求方式类型*/
    enum HttpMethod {
        POST,
        GET,
        PATCH,
        PUT,
        DELETE
    }


    /**
     * @return URL 参数
     */
    String[] getUrlParam();

    /**
     * @return 参数类型
     */
    int getParamCatetory();

    /**
     * @return 外部接口名
     */
    TxCodeEnum getTxCode();
    /**
     * @return json类型的请求参数
     */
    String getJson();

    /**
     * @return 请求Headers
     */
    Map<String, String> getHeaders(Context context);


    /**
     * @return 是否缓存
     */
    boolean isCache();

}
