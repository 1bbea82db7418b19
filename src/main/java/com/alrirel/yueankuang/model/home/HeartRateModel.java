/*
 * Declares the heart-rate calls. Each method takes a user or device id and reports back through
 * one of three listener types, chosen by what the call returns: one reading, the last ten, or a
 * history list. Every listener has a single success callback and a failed callback that carries a
 * message string.
 */
package com.alrirel.yueankuang.model.home;

import com.alrirel.yueankuang.bean.response.HeartRate10Resp;
import com.alrirel.yueankuang.bean.response.HeartRateResp;
import com.alrirel.yueankuang.bean.response.ListHeartRateHistoryResp;

/**
 * 脉率
 */

public interface HeartRateModel {
    //退出轮询
    void exitWatchesData();

    //手环主动查询最新的脉率
    void getHeartRate(int id, HeartRatePressureListener heartRateListener);

    //查询最后一次脉率
    void getLastHeartRate(int userId, HeartRatePressureListener heartRateListener);

    //查询最后十条脉率
    void getLast10HeartRate(int id, HeartRate10Listener heartRateListener);

    //日历查询
    void getHeartRateHistory(int userId, String year, String month, String day, HeartRateHistoryListener heartRateListListener);

    //按时间段查询
    void getHeartRateHistoryByDate(int userId, String fromDate, String toDate, HeartRateHistoryListener heartRateListListener);

    /**
     * Shared by the device check and the last-reading query, since both yield one HeartRateResp.
     */
    interface HeartRatePressureListener {
        void success(HeartRateResp heartRateResp);

        void failed(String errorMessage);
    }

    interface HeartRate10Listener {
        void success(HeartRate10Resp heartRate10Resp);

        void failed(String errorMessage);
    }

    interface HeartRateHistoryListener {
        void success(ListHeartRateHistoryResp listHeartRateHistoryResp);

        void failed(String errorMessage);
    }
}
