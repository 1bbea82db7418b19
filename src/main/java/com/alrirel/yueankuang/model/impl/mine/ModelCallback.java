package com.alrirel.yueankuang.model.impl.mine;

import android.content.Context;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.network.Callback;
import com.alrirel.yueankuang.utils.MessageHelper;

/**
 * The callback of the mine models: a success hands on the answer's content (null when it has
 * none), another answer its message, and an exception is shown as a message.
 */
abstract class ModelCallback<T> implements Callback<HeadResp<T>> {
    private Context mContext;

    ModelCallback(Context context) {
        mContext = context;
    }

    abstract void success(HeadReq req, T content);

    abstract void faild(String errorMessage);

    @Override
    public void onSuccess(HeadReq heardReq, HeadResp<T> response) {
        // A null answer passes null content, so every success implementation must accept null.
        success(heardReq, response == null ? null : response.getContent());
    }

    @Override
    public void onOther(HeadReq heardReq, HeadResp<T> response) {
        // The message itself may be null and is passed on as it is.
        if (response != null) {
            faild(response.getMessage());
        } else {
            faild("未知错误，请联系开发人员！");
        }
    }

    @Override
    public void onError(HeadReq heardReq, Exception e) {
        // The exception is only shown to the user. Neither success nor faild runs, so a caller
        // waiting on its listener hears nothing.
        MessageHelper.showInfo(mContext, e.toString());
    }
}
