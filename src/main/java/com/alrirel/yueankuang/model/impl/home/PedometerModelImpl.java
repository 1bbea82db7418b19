/*
 * Fetches step-count records from the server for a user, by calendar day, by date range, or as a
 * single latest record. Each method sends a request with the PEDOMETER_QUERY code through
 * HttpUtils.sendRequest and maps the Callback outcomes onto a listener. The two list queries show
 * exceptions through MessageHelper, while the single-record query reports them to its listener.
 */
package com.alrirel.yueankuang.model.impl.home;

import android.content.Context;
import android.util.Log;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.request.HealthByDateHistoryReq;
import com.alrirel.yueankuang.bean.request.HealthHistoryReq;
import com.alrirel.yueankuang.bean.response.ListPedometerResp;
import com.alrirel.yueankuang.bean.response.PedometerResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.home.PedometerModel;
import com.alrirel.yueankuang.network.Callback;
import com.alrirel.yueankuang.network.HttpUtils;
import com.alrirel.yueankuang.utils.MessageHelper;

/**
 * 计步器
 */

public class PedometerModelImpl implements PedometerModel {

    /**
     * Context for MessageHelper.showInfo in the two list queries.
     */
    private Context mContext;

    public PedometerModelImpl(Context context) {
        mContext = context;
    }

    /**
     * 计步-日历查询
     */
    @Override
    public void getPedometer(int userId, String year, String month, String day, final PedometerListener pedometerListener) {
        // Calendar form: the year, month and day strings pass to HealthHistoryReq unchanged, and
        // the reply is parsed as ListPedometerResp.
        HttpUtils.sendRequest(new HealthHistoryReq(TxCodeEnum.PEDOMETER_QUERY, userId, year, month, day), ListPedometerResp.class, new Callback<HeadResp<ListPedometerResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<ListPedometerResp> response) {
                // A success without content calls neither success nor failed.
                if (response != null && response.getContent() != null && response.getContent() instanceof ListPedometerResp) {
                    ListPedometerResp respData = response.getContent();
                    pedometerListener.success(respData);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<ListPedometerResp> response) {
                if (response != null) {
                    // Failures pass only the server message; a null reply gets the fixed fallback
                    // text.
                    pedometerListener.failed(response.getMessage());
                } else {
                    pedometerListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                // The exception is logged, then shown; pedometerListener is not called.
                Log.i("222222", "onError: "+e.toString());
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }

    /**
     * 计步-按时间段
     */
    @Override
    public void getPedometerByDate(int userId, String fromDate, String toDate, final PedometerListener pedometerListener) {
        // Range form with fromDate and toDate, using the same code and reply type as getPedometer.
        HttpUtils.sendRequest(new HealthByDateHistoryReq(TxCodeEnum.PEDOMETER_QUERY, userId, fromDate, toDate), ListPedometerResp.class, new Callback<HeadResp<ListPedometerResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<ListPedometerResp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof ListPedometerResp) {
                    ListPedometerResp respData = response.getContent();
                    pedometerListener.success(respData);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<ListPedometerResp> response) {
                if (response != null) {
                    pedometerListener.failed(response.getMessage());
                } else {
                    pedometerListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                Log.i("222222", "onError: "+e.toString());
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }

    /**
     * 弹窗-查询最后一次锻炼记录
     */
    @Override
    public void getLastPedometer(int userId, final LastPedometerListener pedometerListener) {
        // Uses the same PEDOMETER_QUERY code as the list queries, but a plain CommonReq with only
        // the user id, and parses the reply as a single PedometerResp.
        HttpUtils.sendRequest(new CommonReq(userId, TxCodeEnum.PEDOMETER_QUERY), PedometerResp.class, new Callback<HeadResp<PedometerResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<PedometerResp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof PedometerResp) {
                    PedometerResp respData = response.getContent();
                    pedometerListener.success(respData);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<PedometerResp> response) {
                if (response != null) {
                    pedometerListener.failed(response.getMessage());
                } else {
                    pedometerListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                // Here an exception is reported to the listener with the same fallback text as a
                // null reply, so the caller always gets a callback on a transport error.
                pedometerListener.failed("未知错误，请联系开发人员！");
            }
        });
    }

}
