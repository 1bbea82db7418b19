/*
 * Asks the server to start a blood-pressure check for one user and does not wait for a result.
 * doInBackground takes the user id from the first NetBean's request, which must be a CommonReq,
 * and wraps it in a new CommonReq with TxCodeEnum.BLOOD_CHECK and 2. It sends that request once
 * through HttpWrapper and only checks the reply for emptiness. The task's result is null, so no
 * callback on the NetBean is invoked.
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
 * 发送血压检测请求
 */
public class WatchesBloodUtils extends AsyncTask<NetBean, Void, Void> {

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
     * Keeps the context that doInBackground passes to HttpWrapper.getInstance, and builds a client
     * with 15-second connect and read timeouts.
     */
    public WatchesBloodUtils(Context context) {
        this.mContext = context;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected Void doInBackground(NetBean... netbeans) {
        // Only the first bean is read, so at least one must be passed to execute.
        NetBean netBean = netbeans[0];

        try {
            requestDate = new Date();
            // A request that is not a CommonReq throws ClassCastException here, and the catch
            // below only logs it.
            CommonReq commonReq = new CommonReq(((CommonReq) netBean.request).getUserId(),
                    TxCodeEnum.BLOOD_CHECK, 2);
            String resultJson = HttpWrapper.getInstance(mContext)
                    .getStringResponse(commonReq);
            if (TextUtils.isEmpty(resultJson)) {
                Log.i(TAG, "服务器通讯失败");
            }

        } catch (Exception e) {
            // Every failure is only logged; the NetBean is left unchanged.
            Log.e(TAG, e.toString());
        }

        return null;
    }

}
