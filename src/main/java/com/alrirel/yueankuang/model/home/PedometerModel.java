/*
 * Declares the pedometer calls. The calendar and date-span queries both answer through
 * PedometerListener with a list, while the last-workout query answers through
 * LastPedometerListener with one PedometerResp. Each listener reports either success or a failure
 * message.
 */
package com.alrirel.yueankuang.model.home;

import com.alrirel.yueankuang.bean.response.ListPedometerResp;
import com.alrirel.yueankuang.bean.response.PedometerResp;

/**
 * 计步器
 */

public interface PedometerModel {
    //计步-日历查询
    void getPedometer(int userId, String year, String month, String day, PedometerListener pedometerListener);

    //计步-按时间段
    void getPedometerByDate(int userId, String fromDate, String toDate, PedometerListener pedometerListener);

    //查询最后一次锻炼记录
    void getLastPedometer(int userId, LastPedometerListener pedometerListener);

    interface PedometerListener {
        void success(ListPedometerResp listPedometerResp);

        void failed(String errorMessage);
    }

    interface LastPedometerListener {
        void success(PedometerResp pedometerResp);

        void failed(String errorMessage);
    }
}
