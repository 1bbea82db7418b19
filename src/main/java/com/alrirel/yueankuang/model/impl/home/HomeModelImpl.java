/*
 * Loads the home-screen health summary for a user id by sending a HEALTH_HOME request through
 * HttpUtils.sendRequest, and hands the parsed HomeDataResp to a HomeListener. Content goes to
 * success, a non-success reply goes to failed with the server message or a fixed fallback, and an
 * exception is shown through MessageHelper.
 */
package com.alrirel.yueankuang.model.impl.home;

import android.content.Context;
import android.util.Log;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.response.HomeDataResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.home.HomeModel;
import com.alrirel.yueankuang.network.Callback;
import com.alrirel.yueankuang.network.HttpUtils;
import com.alrirel.yueankuang.utils.MessageHelper;

/**
 * 获取首页健康数据
 */

public class HomeModelImpl implements HomeModel {
    /**
     * Used only to show exception text through MessageHelper.
     */
    private Context mContext;

    public HomeModelImpl(Context context) {
        mContext = context;
    }

    @Override
    public void getHomeDataInfo(int id, String token, final HomeListener homeListener) {
        // Each stage (start, success, other and error) logs the HEALTH_HOME code under its own
        // tag, so the request's path can be followed in the log.
        Log.e("getHomeDataInfoBegin!",""+TxCodeEnum.HEALTH_HOME);
        HttpUtils.sendRequest(new CommonReq(id, TxCodeEnum.HEALTH_HOME), HomeDataResp.class, new Callback<HeadResp<HomeDataResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<HomeDataResp> response) {
                Log.e("getHomeDataInfoS!",""+TxCodeEnum.HEALTH_HOME);
                // A success without content calls neither listener method.
                if (response != null && response.getContent() != null && response.getContent() instanceof HomeDataResp) {
                    HomeDataResp respData = response.getContent();
                    homeListener.success(respData);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<HomeDataResp> response) {
                Log.e("getHomeDataInfoO!",""+TxCodeEnum.HEALTH_HOME);
                if (response != null) {
                    homeListener.failed(response.getMessage());
                } else {
                    homeListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                Log.i("getHomeDataInfoe!",""+TxCodeEnum.HEALTH_HOME);
                // The listener is not told about exceptions; the message shown here is the only
                // report.
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }

}
