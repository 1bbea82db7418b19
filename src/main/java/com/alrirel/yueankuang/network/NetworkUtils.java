/*
 * Helpers for the HTTP layer: building a service URL from a transaction code, appending JSON
 * fields as query parameters, testing for a 2xx status and parsing JSON into a generic response
 * wrapper.
 */
package com.alrirel.yueankuang.network;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alrirel.yueankuang.enums.TxCodeEnum;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.MessageFormat;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求相关工具类
 *
 */

public class NetworkUtils {


    /**
     * 获取URL请求参数
     *
     * @param url
     * @param json
     * @return
     */
    public static String getQueryParams(String url, String json) {
        StringBuilder stringBuilder = new StringBuilder(url);
        String urlParam = url;
        // "{}" adds no '?' and parses to no keys, and empty text fails to parse, so both return
        // the bare URL.
        if (!TextUtils.isEmpty(json) && !"{}".equals(json)) {
            stringBuilder.append("?");
        }

        try {
            JSONObject jsonobj = new JSONObject(json);
            for (Iterator iterator = jsonobj.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                stringBuilder.append(key);
                stringBuilder.append("=");
                // Values are read as strings and percent-encoded; keys are appended unencoded.
                stringBuilder.append(Uri.encode(jsonobj.getString(key)));
                stringBuilder.append("&");
            }
            urlParam = stringBuilder.toString();
            // Trims the loop's trailing '&', so url?a=1&b=2& becomes url?a=1&b=2.
            int pos = urlParam.lastIndexOf("&");
            if (pos == (urlParam.length() - 1)) {
                urlParam = urlParam.substring(0, pos);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the URL without parameters when the JSON cannot be parsed.
        return urlParam;
    }

    /**
     * 获取RESTFUL接口URL
     *
     * @param txCode
     * @param urlParam
     * @return
     */
    public static String getUrl(TxCodeEnum txCode, String[] urlParam) {
        String url = "";
        // The host comes from the base_url system property, or the built-in default when that
        // property is unset.
        String base_url = System.getProperty("base_url", "https://service.example:443");
        if (txCode != null) {
            // The code is a MessageFormat pattern filled from urlParam, so /a/{0} with ["7"] gives
            // base_url + /a/7; a null txCode yields an empty string.
            url = base_url + MessageFormat.format(txCode.getCode(), urlParam);
        }
        return url;
    }

    /**
     * 判定是否返回成功码
     * @param code
     * @return
     */
    public static boolean isSuccess(int code){
        return code >= 200 && code <= 299;//成功 2**
    }
    
    /**
     * Gson receives raw<typeOfData>, such as HeadResp<LoginResp>, through a ParameterizedType
     * built here, so the wrapper's type parameter is deserialized as the concrete class.
     */
    public static<T> T parseResult(Gson gson, String json, final Type typeOfData, final Type raw) {
        // 当Json有数据及公共数据都返回的情况下使用
        Type type = new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[]{typeOfData};
            }

            public Type getOwnerType() {
                return null;
            }

            public Type getRawType() {
                return raw;
            }
        };

        return gson.fromJson(json, type);
    }   

}
