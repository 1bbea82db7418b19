/*
 * Loads the home page's latest readings for an id and a token, answering through HomeListener with
 * a HomeDataResp or an error message.
 */
package com.alrirel.yueankuang.model.home;

import com.alrirel.yueankuang.bean.response.HomeDataResp;

/**
 * 首页健康数据
 */

public interface HomeModel {
    //获取首页健康数据
    void getHomeDataInfo(int id, String token, HomeListener homeListener);

    interface HomeListener {
        void success(HomeDataResp homeDataResp);

        void failed(String errorMessage);
    }
}
