/*
 * Declares the lookup of a user's bound devices by user number, which returns a ListWatchesResp or
 * an error message through the listener.
 */
package com.alrirel.yueankuang.model.mine;

import com.alrirel.yueankuang.bean.response.ListWatchesResp;

/**
 * 已绑定设备接口
 */

public interface ListDeviceModel {
    void listDevice(int userNo, ListDeviceListener listDeviceListener);

    interface ListDeviceListener {
        void success(ListWatchesResp watchesResps);

        void faild(String errorMessage);
    }
}
