/*
 * Declares the watch data operations: location traces, located positions and a polled location
 * query for a watch, user and date string, plus stopping or exiting that polling. It also covers
 * querying, updating, adding and deleting safe areas. setFunctionMenu takes an Android GridView,
 * so this interface also reaches into a view. The three location listeners share one shape and
 * deliver a ListLocationResp; their failure method is named field, while the safe-area listeners
 * use faild.
 */
package com.alrirel.yueankuang.model.watch;

import android.widget.GridView;

import com.alrirel.yueankuang.bean.request.SafeareaReq;
import com.alrirel.yueankuang.bean.response.ListLocationResp;
import com.alrirel.yueankuang.bean.response.SafeareaResp;

/**
 * 手表 model
 */

public interface WatchModel {
    //获取定位过轨迹
    void getLocationMovementTraces(String watchId, int userId, LocationListener locationListener, String strDate);

    //获取定位位置信息
    void getLocationPosition(String watchId, int userId, LocationPositionListener locationPositionListener, String strDate);

    //轮询查询定位信息
    void queryLocationPosition(String watchId, int userId, QueryLocationPositionListener queryLocationPositionListener, String strDate);

    //#停止轮询
    void stopQueryData();

    //#退出轮询
    void exitWatchesData();

    //查询安全区域
    void querySafearea(int userId, QuerySafeareaListener safeareaListener);

    //设置功能菜单
    void setFunctionMenu(GridView gvWatchFunction);

    //更新安全区域
    void updateSafearea(SafeareaReq safeareaReq, UpdateSafeareaListener updateSafeareaListener);

    //添加安全区域
    void watchesSafeareaAdd(SafeareaReq safeareaReq, WatchesSafeareaAddListener watchesAlarmAddListener);

    //删除安全区域
    void watchesSafeareaDelete(int userId, int safeareaId, WatchesSafeareaDeleteListener watchesSafeareaDeleteListener);

    //位于定位轨迹的回调
    interface LocationListener {
        //失败
        void field(String errorMessage);

        //成功
        void success(ListLocationResp locationResps);
    }

    //位于定位过的位置的回调
    interface LocationPositionListener {
        //失败
        void field(String errorMessage);

        //成功
        void success(ListLocationResp locationResps);
    }

    //位于查询定位信息的回调
    interface QueryLocationPositionListener {
        //失败
        void field(String errorMessage);

        //成功
        void success(ListLocationResp locationResps);
    }

    /**
     * Callback of querySafearea, which is keyed by user id alone; it is the only safe-area
     * listener that delivers data.
     */
    interface QuerySafeareaListener {
        //失败
        void faild(String errorMessage);

        //成功
        void success(SafeareaResp safeareaResp);
    }

    //更新安全区域的回调
    interface UpdateSafeareaListener {
        //失败
        void faild(String errorMessage);

        void success();
    }

    //添加安全区域回调
    interface WatchesSafeareaAddListener {
        /**
         * Failure of adding a safe area from a SafeareaReq; success carries no data.
         */
        void faild(String errorMessage);

        void success();
    }

    //删除安全区域回调
    interface WatchesSafeareaDeleteListener {
        /**
         * Failure of deleting the safe area picked out by user id plus safearea id.
         */
        void faild(String errorMessage);

        void success();
    }

}
