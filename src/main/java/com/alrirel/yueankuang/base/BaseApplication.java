/*
 * Initialises HttpUtils with the application object when Android creates the application, before
 * any activity runs.
 */
package com.alrirel.yueankuang.base;

import android.app.Application;

import com.alrirel.yueankuang.network.HttpUtils;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HttpUtils.init(this);
    }
}
