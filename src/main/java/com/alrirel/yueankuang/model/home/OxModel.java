/*
 * Blood oxygen counterpart of HeartRateModel, with the same six operations. OxListener serves
 * single readings, Ox10Listener the last ten, and OxHistoryListener the calendar and date-span
 * lists.
 */
package com.alrirel.yueankuang.model.home;

import com.alrirel.yueankuang.bean.response.ListOxHistoryResp;
import com.alrirel.yueankuang.bean.response.Ox10Resp;
import com.alrirel.yueankuang.bean.response.OxResp;

/**
 * 血氧
 */

public interface OxModel {
    //退出轮询
    void exitWatchesData();

    //手环主动查询最新的血氧
    void getOx(int id, OxListener oxListener);

    //查询最后一次血氧
    void getLastOx(int userId, OxListener oxListener);

    //查询最后十条血氧
    void getLast10Ox(int id, Ox10Listener oxListener);

    //日历查询
    void getOxHistory(int userId, String year, String month, String day, OxHistoryListener oxHistoryListener);

    //按时间段查询
    void getOxHistoryByDate(int userId, String fromDate, String toDate, OxHistoryListener oxHistoryListener);

    /**
     * Serves both getOx and getLastOx, since each yields one OxResp.
     */
    interface OxListener {
        void success(OxResp oxResp);

        void failed(String errorMessage);
    }

    interface Ox10Listener {
        void success(Ox10Resp ox10Resp);

        void failed(String errorMessage);
    }

    interface OxHistoryListener {
        void success(ListOxHistoryResp listOxHistoryResp);

        void failed(String errorMessage);
    }
}
