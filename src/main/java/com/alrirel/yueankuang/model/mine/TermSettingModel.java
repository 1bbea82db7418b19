/*
 * Declares the settings operations for a watch: reset, working mode, location interval, details,
 * SOS contacts, family members and alarms. Queries hand a response bean to their listener, and
 * every other call reports only success or an error message. Every operation has its own listener
 * interface, even where the callback signatures are identical.
 */
package com.alrirel.yueankuang.model.mine;

import com.alrirel.yueankuang.bean.request.ListWatchesSosReq;
import com.alrirel.yueankuang.bean.request.WatchesAlarmReq;
import com.alrirel.yueankuang.bean.request.WatchesDetailReq;
import com.alrirel.yueankuang.bean.request.WatchesFamilyReq;
import com.alrirel.yueankuang.bean.request.WatchesIntervalReq;
import com.alrirel.yueankuang.bean.request.WatchesModeReq;
import com.alrirel.yueankuang.bean.response.ListWatchesAlarmResp;
import com.alrirel.yueankuang.bean.response.ListWatchesFamiliesResp;
import com.alrirel.yueankuang.bean.response.ListWatchesSosResp;
import com.alrirel.yueankuang.bean.response.WatchesDetailResp;

/**
 * 终端设置
 */

public interface TermSettingModel {
    //设备重置
    void watchesReset(int userId, WatchesResetListener watchesResetListener);

    //设置模式
    void updateWatchesMode(WatchesModeReq watchesModeReq, UpdateWatchesModeListener updateWatchesModeListener);

    //设置定位间隔
    void setInterval(WatchesIntervalReq watchesIntervalReq, SetIntervalListener intervalListener);

    //获取设备详细信息
    void getWatchesDetail(String watchesId, WatchesDetailListener watchesDetailListener);

    //更新设备信息
    void updateWatchesDetail(WatchesDetailReq watchesDetailReq, UpdateWatchesDetailListener updateWatchesDetailListener);

    //获取 SOS 列表
    void watchesSosQuery(int watchesId, WatchesSosQueryListener watchesSosQueryListener);

    //编辑 SOS 信息
    void watchesSosUpdate(ListWatchesSosReq listWatchesSosReq, WatchesSosUpdateListener watchesSosUpdateListener);

    //查询家庭成员信息
    void watchesFamilyQuery(int watchesId, WatchesFamilyQueryListener watchesFamilyQueryListener);

    //添加家庭成员
    void watchesFamilyAdd(WatchesFamilyReq watchesFamilyReq, WatchesFamilyAddListener watchesFamilyAddListener);

    //编辑家庭成员
    void watchesFamilyModify(WatchesFamilyReq watchesFamilyReq, WatchesFamilyModifyListener watchesFamilyModifyListener);

    //删除家庭成员
    void watchesFamilyDelete(int watchesId, int familyId, WatchesFamilyDeleteListener watchesFamilyDeleteListener);

    //查询闹钟
    void watchesAlarmQuery(int watchesId, WatchesAlarmQueryListener watchesAlarmQueryListener);

    //添加闹钟
    void watchesAlarmAdd(WatchesAlarmReq watchesAlarmReq, WatchesAlarmAddListener watchesAlarmAddListener);

    //编辑闹钟
    void watchesAlarmModify(WatchesAlarmReq watchesAlarmReq, WatchesAlarmModifyListener watchesAlarmModifyListener);

    //删除闹钟
    void watchesAlarmDelete(int watchesId, int alarmId, WatchesAlarmDeleteListener watchesAlarmDeleteListener);

    /**
     * Reports the outcome of watchesReset, which is keyed by a user id rather than a watch id;
     * success carries no data.
     */
    interface WatchesResetListener {
        void success();

        void faild(String errorMessage);
    }

    interface UpdateWatchesModeListener {
        void success();

        void faild(String errorMessage);
    }

    /**
     * Reports whether the location interval from a WatchesIntervalReq was applied.
     */
    interface SetIntervalListener {
        void success();

        void faild(String errorMessage);
    }

    /**
     * Carries the details fetched by getWatchesDetail, the only call here that identifies the
     * watch by a String id.
     */
    interface WatchesDetailListener {
        void success(WatchesDetailResp watchesDetailResp);

        void faild(String errorMessage);
    }

    interface UpdateWatchesDetailListener {
        void success();

        void faild(String errorMessage);
    }

    /**
     * Delivers the SOS list for an int watches id; watchesSosUpdate sends a whole
     * ListWatchesSosReq back.
     */
    interface WatchesSosQueryListener {
        void success(ListWatchesSosResp sosResps);

        void faild(String errorMessage);
    }

    interface WatchesSosUpdateListener {
        void success();

        void faild(String errorMessage);
    }

    /**
     * Delivers the family members of a watch.
     */
    interface WatchesFamilyQueryListener {
        void success(ListWatchesFamiliesResp watchesFamilyResps);

        void faild(String errorMessage);
    }

    /**
     * Add and modify both send a WatchesFamilyReq but answer through separate listener types.
     */
    interface WatchesFamilyAddListener {
        void success();

        void faild(String errorMessage);
    }

    interface WatchesFamilyModifyListener {
        void success();

        void faild(String errorMessage);
    }

    /**
     * Reports deleting the family member picked out by watches id plus family id.
     */
    interface WatchesFamilyDeleteListener {
        void success();

        void faild(String errorMessage);
    }

    /**
     * Delivers the alarms set on a watch.
     */
    interface WatchesAlarmQueryListener {
        void success(ListWatchesAlarmResp watchesAlarmResp);

        void faild(String errorMessage);
    }

    /**
     * Add and modify both send a WatchesAlarmReq and, like every change listener here, get no data
     * on success.
     */
    interface WatchesAlarmAddListener {
        void success();

        void faild(String errorMessage);
    }

    interface WatchesAlarmModifyListener {
        void success();

        void faild(String errorMessage);
    }

    /**
     * Reports deleting the alarm picked out by watches id plus alarm id.
     */
    interface WatchesAlarmDeleteListener {
        void success();

        void faild(String errorMessage);
    }
}
