/*
 * Runs as an AsyncTask over NetBean objects, like the other watch request tasks, with a stored
 * context and a client built with 15-second connect and read timeouts. Its doInBackground reads
 * the first NetBean and returns null without sending anything, so execute delivers no result and
 * no callback.
 */
package com.alrirel.yueankuang.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class WatchesBsUtils extends AsyncTask<NetBean, Void, Void> {

    private final String TAG = "WatchesBsUtils";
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

    public WatchesBsUtils(Context context) {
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

        return null;
    }

}
