/*
 * Asks the server to start a heart-rate check for one user. doInBackground takes the user id from
 * the first NetBean's request, which must be a CommonReq, and builds a new CommonReq with
 * TxCodeEnum.HEART_RATE_CHECK and 2. It sends that request once through HttpWrapper. The reply is
 * only checked for emptiness and then dropped. The task returns null, so nothing is delivered to a
 * callback; a failure is visible only as the exception stored on the caller's NetBean.
 */
package com.alrirel.yueankuang.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 发送心率检测请求
 */
public class WatchesHeartRateUtils extends AsyncTask<NetBean, Void, Void> {

    private final String TAG = "WatchesLocationUtils";

    private Context mContext;
    private final OkHttpClient okHttpClient;


    private Date requestDate;

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    private boolean isExit = false;

    /**
     * Keeps the context used by HttpWrapper.getInstance, and builds a client with 15-second
     * connect and read timeouts.
     */
    public WatchesHeartRateUtils(Context context) {
        this.mContext = context;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected Void doInBackground(NetBean... netbeans) {
        // At least one NetBean must be passed to execute, or this index throws.
        NetBean netBean = netbeans[0];

        try {
            requestDate = new Date();
            // A request that is not a CommonReq throws ClassCastException here, which the catch
            // below records.
            CommonReq commonReq = new CommonReq(((CommonReq) netBean.request).getUserId(),
                    TxCodeEnum.HEART_RATE_CHECK, 2);
            String resultJson = HttpWrapper.getInstance(mContext)
                    .getStringResponse(commonReq);
            if (TextUtils.isEmpty(resultJson)) {
                Log.i(TAG, "服务器通讯失败");
            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
            // The exception is written onto the caller's own NetBean object, so code that still
            // holds that bean can inspect it after the task ends.
            netBean.exception = e;
        }

        return null;
    }

}
