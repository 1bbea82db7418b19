/*
 * Sends HeadReq requests on a background AsyncTask and routes the parsed outcome to a Callback.
 * sendRequest applies a throttle kept in shared preferences (last transaction code, a 20-second
 * deadline and an in-flight flag), checks connectivity and starts a NetTask with a NetBean. The
 * task fetches text through HttpWrapper and parses it with NetworkUtils.parseResult, and
 * onPostExecute picks the callback method.
 */
package com.alrirel.yueankuang.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.alrirel.yueankuang.bean.BaseResp;
import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.enums.TxStatusEnum;
import com.alrirel.yueankuang.utils.CommonUtils;
import com.alrirel.yueankuang.utils.MessageHelper;
import com.alrirel.yueankuang.utils.SPUtil;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class HttpUtils {
    private static final String TAG = "HttpUtils";
    
    /**
     * Used for preferences, network checks and HttpWrapper, so init has to run before any request.
     */
    private static Context mContext;

    public static void init(Context context){
        mContext = context;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static<Res extends BaseResp> void sendRequest(HeadReq request, Class<Res> responseClass, Callback callback){
        // The throttle only applies when this request repeats the last stored transaction code or
        // no code is stored; any other code skips straight to the network check.
        if(SPUtil.getBean(mContext,"http_request_tx_code",TxCodeEnum.class) == null || request.getTxCode().getCode().equals(SPUtil.getBean(mContext,"http_request_tx_code",TxCodeEnum.class).getCode())){
            Date date = SPUtil.getBean(mContext,"http_request_time",Date.class);
            // Example: code X at t=0 s stores deadline t=20 s and flag S. Another X at t=5 s,
            // before the reply, is refused, while X at t=25 s passes even if the flag is still S.
            if(SPUtil.getString(mContext,"http_request_flg","N").equals("N") || (date != null && (new Date()).compareTo(date) >= 0)){
                if(CommonUtils.checkNetwork(mContext)){
                    date = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.SECOND,20);
                    date = calendar.getTime();
                    SPUtil.saveBean(mContext,"http_request_time",date);
                    SPUtil.saveString(mContext,"http_request_flg","S");
                    SPUtil.saveBean(mContext,"http_request_tx_code",request.getTxCode());
                    new NetTask().execute(new NetBean(request, responseClass, callback));
                }else{
                    callback.onError(request, new IllegalStateException("网络不通畅，请检查网络设置"));
                }
            }else{
                // Refused repeat: a message is shown and the callback is not invoked.
                MessageHelper.showInfo(mContext,"请勿频繁重复操作！");
            }
        }else{
            // The same state is stored here, so this code becomes the one later requests are
            // compared against.
            if(CommonUtils.checkNetwork(mContext)){
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.SECOND,20);
                date = calendar.getTime();
                SPUtil.saveBean(mContext,"http_request_time",date);
                SPUtil.saveString(mContext,"http_request_flg","S");
                SPUtil.saveBean(mContext,"http_request_tx_code",request.getTxCode());
                new NetTask().execute(new NetBean(request, responseClass, callback));
            }else{
                callback.onError(request, new IllegalStateException("网络不通畅，请检查网络设置"));
            }
        }
    }
    
    private static class NetTask extends AsyncTask<NetBean, Void, NetBean> {

        protected NetBean doInBackground(NetBean... params) {
            // Do not update any UI in this method.
            NetBean netBean = params[0];
            String stringResponse;
            try {
                stringResponse = HttpWrapper.getInstance(mContext).getStringResponse(netBean.request);
                // Reached only when the fetch returns normally; after an exception the flag stays
                // S, so repeats of this code wait out the deadline.
                SPUtil.saveString(mContext,"http_request_flg", "N");
                if(TextUtils.isEmpty(stringResponse)){
                    Log.i(TAG, "服务器通讯失败");
                    // Empty text, such as a non-2xx reply without a body, becomes error JSON with
                    // code -1000 so parsing still yields a HeadResp.
                    stringResponse = "{\"code\":\"-1000\",\"message\":\"请求失败，请检查本地网络后再试！\"}";
                }
                Log.i(TAG, stringResponse);
            } catch (IOException e) {
                Log.e(TAG,  e.toString());
                stringResponse = "{\"code\":\"-1000\",\"message\":\"通迅失败，请检查本地网络后再试！ \"}";
                netBean.exception = e;
            } catch (JsonParseException e) {
                Log.e(TAG,  e.toString());
                stringResponse = "{\"code\":\"-1001\",\"message\":\"解析报文失败："+e.toString()+"\"}";
                netBean.exception = e;
            } catch (Exception e) {
                Log.e(TAG,  e.toString());
                stringResponse = "{\"code\":\"-1002\",\"message\":\"未知错误："+e.toString()+"\"}";
                netBean.exception = e;
            }
            // The HeadResp is parameterized with responseClass, so its payload is typed per
            // request.
            netBean.mHeadResp = NetworkUtils.parseResult(new Gson(), stringResponse, netBean.responseClass, HeadResp.class);
            return netBean;
        }

        protected void onPostExecute(NetBean netBean) {
            // Runs on the main thread. With an exception, the parsed error JSON goes to onOther
            // with its -100x code, and onError is used only when parsing gave null.
            if (netBean.exception != null) {
                if (netBean.mHeadResp == null) {
                    netBean.callback.onError(netBean.request, netBean.exception);
                } else {
                    netBean.callback.onOther(netBean.request, netBean.mHeadResp);
                }
            } else {
                if (netBean.mHeadResp == null) {
                    netBean.callback.onError(netBean.request, null);
                } else {
                    if (TxStatusEnum.SUCCESS.getCode().equalsIgnoreCase(netBean.mHeadResp.getCode())) {
                        netBean.callback.onSuccess(netBean.request, netBean.mHeadResp);
                    } else {
                        netBean.callback.onOther(netBean.request, netBean.mHeadResp);
                    }
                }
            }
        }
       
    }
    
}
