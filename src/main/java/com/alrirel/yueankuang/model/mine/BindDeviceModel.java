/*
 * Declares binding and unbinding a device, each driven by its own request object. Each reports
 * through a separate listener whose success carries no data and whose failure carries an error
 * message.
 */
package com.alrirel.yueankuang.model.mine;

import com.alrirel.yueankuang.bean.request.BindDeviceReq;
import com.alrirel.yueankuang.bean.request.UnBindDeviceReq;

/**
 * 绑定设备
 */

public interface BindDeviceModel {
    //绑定设备
    void bindDevice(BindDeviceReq bindDeviceReq, BindDeviceListener bindDeviceListener);

    //解绑设备
    void unbindDevice(UnBindDeviceReq unbindDeviceReq, UnbindDeviceListener unbindDeviceListener);

    interface BindDeviceListener {
        void success();

        void faild(String errorMessage);
    }

    interface UnbindDeviceListener {
        void success();

        void faild(String errorMessage);
    }
}
