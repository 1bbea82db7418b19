/*
 * Sends bind and unbind requests through HttpUtils and parses each answer's content as the empty
 * CommonResp. It turns ModelCallback's outcome into the listener's argument-free success or its
 * faild message. The context given at construction goes only to ModelCallback, which shows
 * exceptions itself instead of passing them to the listeners.
 */
package com.alrirel.yueankuang.model.impl.mine;

import android.content.Context;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.request.BindDeviceReq;
import com.alrirel.yueankuang.bean.request.UnBindDeviceReq;
import com.alrirel.yueankuang.bean.response.CommonResp;
import com.alrirel.yueankuang.model.mine.BindDeviceModel;
import com.alrirel.yueankuang.network.HttpUtils;

/**
 * 绑定设备
 */

public class BindDeviceModelImpl implements BindDeviceModel {
    private Context mContext;

    public BindDeviceModelImpl(Context context) {
        mContext = context;
    }

    @Override
    public void bindDevice(BindDeviceReq bindDeviceReq, final BindDeviceListener bindDeviceListener) {
        // A success answer, with or without content, ends in bindDeviceListener.success; the
        // content is ignored.
        HttpUtils.sendRequest(bindDeviceReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                bindDeviceListener.success();
            }

            @Override
            void faild(String errorMessage) {
                bindDeviceListener.faild(errorMessage);
            }
        });
    }

    @Override
    public void unbindDevice(UnBindDeviceReq unbindDeviceReq, final UnbindDeviceListener unbindDeviceListener) {
        HttpUtils.sendRequest(unbindDeviceReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                unbindDeviceListener.success();
            }

            @Override
            void faild(String errorMessage) {
                unbindDeviceListener.faild(errorMessage);
            }
        });
    }
}
