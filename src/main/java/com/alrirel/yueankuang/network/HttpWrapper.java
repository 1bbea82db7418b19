/*
 * Builds and executes blocking OkHttp calls for a RequestParam through one shared client.
 * getResponseBody maps the transaction code's HTTP method to an OkHttp request: cache control, the
 * request's headers, then a JSON body or a query string depending on method and parameter
 * category. getStringResponse reads the reply as text and swaps an empty 2xx body for success
 * JSON, leaving every other body as it is.
 */
package com.alrirel.yueankuang.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alrirel.yueankuang.enums.TxStatusEnum;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 通过OKHttp客户端执行请求
 *
 */
public class HttpWrapper {
    private static final String TAG = "HttpUtils";
    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    
    private final OkHttpClient okHttpClient;
    /**
     * Created on the first getInstance call; the context given then is kept and later contexts are
     * ignored.
     */
    private static HttpWrapper sInstance;
    
    private Context mContext;
    
    private HttpWrapper(Context context){
        mContext = context;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }
    
    public static HttpWrapper getInstance(Context context){
        if(sInstance == null){
            sInstance = new HttpWrapper(context);
        }
        return sInstance;
    }
    
    /**
     * Throws IOException on connection failure or timeout. A non-2xx status is not an error here,
     * and its body text is returned unchanged.
     */
    public String getStringResponse(RequestParam request) throws IOException {
        Response response = getResponseBody(request);
        String strResp = response.body().string();
        Log.d(TAG, strResp);
        if (NetworkUtils.isSuccess(response.code())) {//200
            if(TextUtils.isEmpty(strResp)){
                // An empty 2xx body therefore parses and dispatches as success.
                strResp = "{\"code\":\""+ TxStatusEnum.SUCCESS.getCode()+"\",\"message\":\"执行成功！\"}";
            }
        }
        return strResp;
    }

    private Response getResponseBody(RequestParam request) throws IOException {
        Request.Builder builder = new Request.Builder();
        // When isCache() is false, a no-cache directive is sent.
        if(!request.isCache()){
            CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
            cacheControlBuilder.noCache();
            builder.cacheControl(cacheControlBuilder.build());
        }
        
        // A null or empty header map adds no headers.
        Map<String,String> lstHeaders = request.getHeaders(mContext);
        if(lstHeaders != null && lstHeaders.size()>0){
            Set<Map.Entry<String,String>> entries = lstHeaders.entrySet();
            for(Map.Entry<String,String> entry : entries){
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        
        // Only POST, GET, PUT, DELETE and PATCH set a URL; for any other method, OkHttp's build
        // rejects the request for lacking one.
        if(request.getTxCode().getHttpMethod() == RequestParam.HttpMethod.POST){
            String jsonStr = request.getJson().toString();
            // Empty JSON text still produces an empty JSON-typed POST body.
            if(!TextUtils.isEmpty(jsonStr)){
                builder.post(RequestBody.create(JSON,jsonStr)).url(NetworkUtils.getUrl(request.getTxCode(),request.getUrlParam()));
            }else{
                builder.post(RequestBody.create(JSON,"")).url(NetworkUtils.getUrl(request.getTxCode(),request.getUrlParam()));
            }
        }else if(request.getTxCode().getHttpMethod() == RequestParam.HttpMethod.GET){
            // GET carries no body; the JSON fields go into the query, so {"a":"1","b":"x y"} turns
            // url into url?a=1&b=x%20y.
            String url = NetworkUtils.getQueryParams(NetworkUtils.getUrl(request.getTxCode(),request.getUrlParam()),request.getJson().toString());
            builder.get().url(url);
        }else if(request.getTxCode().getHttpMethod() == RequestParam.HttpMethod.PUT){
            // 参数类别 2：参数拼接在URL上
            if(request.getParamCatetory() == 2){
                // An empty JSON-typed body is attached because OkHttp requires a body for PUT.
                String url = NetworkUtils.getQueryParams(NetworkUtils.getUrl(request.getTxCode(),request.getUrlParam()),request.getJson().toString());
                builder.put(RequestBody.create(JSON,"")).url(url);
            }else{
                // Other categories send the JSON text as the body, with no query string.
                String jsonStr = request.getJson().toString();
                builder.put(RequestBody.create(JSON,jsonStr)).url(NetworkUtils.getUrl(request.getTxCode(),request.getUrlParam()));
            }
        }else if(request.getTxCode().getHttpMethod() == RequestParam.HttpMethod.DELETE){
            // DELETE follows the same category rule as PUT.
            if(request.getParamCatetory() == 2){
                String url = NetworkUtils.getQueryParams(NetworkUtils.getUrl(request.getTxCode(),request.getUrlParam()),request.getJson().toString());
                builder.delete(RequestBody.create(JSON,"")).url(url);
            }else{
                String jsonStr = request.getJson().toString();
                builder.delete(RequestBody.create(JSON,jsonStr)).url(NetworkUtils.getUrl(request.getTxCode(),request.getUrlParam()));
            }
        }else if(request.getTxCode().getHttpMethod() == RequestParam.HttpMethod.PATCH){
            // PATCH follows the same rule, and OkHttp also requires it to carry a body.
            if(request.getParamCatetory() == 2){
                String url = NetworkUtils.getQueryParams(NetworkUtils.getUrl(request.getTxCode(),request.getUrlParam()),request.getJson().toString());
                builder.patch(RequestBody.create(JSON,"")).url(url);
            }else{
                String jsonStr = request.getJson().toString();
                builder.patch(RequestBody.create(JSON,jsonStr)).url(NetworkUtils.getUrl(request.getTxCode(),request.getUrlParam()));
            }
        }
       
        // Blocks the calling thread; connect and read each time out after 15 seconds, and the
        // string() call in getStringResponse consumes and closes the body.
        return okHttpClient.newCall(builder.build()).execute();
    }
    

}
