/*
 * Fetches pulse-rate data from the server for the home screen: a device-triggered latest reading,
 * the last stored reading, the last ten readings, and history by calendar day or by date range.
 * Each query method builds a request carrying a TxCodeEnum code and passes it, with the class to
 * parse, to HttpUtils.sendRequest. It then maps the three Callback outcomes onto the supplied
 * listener. Content goes to success, a non-success reply goes to failed as text, and a thrown
 * exception is only shown through MessageHelper with the stored Context. exitWatchesData
 * separately stops the held WatchesHeartRateUtils helper, if there is one.
 */
package com.alrirel.yueankuang.model.impl.home;

import android.content.Context;
import android.util.Log;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.request.HealthByDateHistoryReq;
import com.alrirel.yueankuang.bean.request.HealthHistoryReq;
import com.alrirel.yueankuang.bean.response.HeartRate10Resp;
import com.alrirel.yueankuang.bean.response.HeartRateResp;
import com.alrirel.yueankuang.bean.response.ListHeartRateHistoryResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.home.HeartRateModel;
import com.alrirel.yueankuang.network.Callback;
import com.alrirel.yueankuang.network.HttpUtils;
import com.alrirel.yueankuang.network.WatchesHeartRateUtils;
import com.alrirel.yueankuang.utils.MessageHelper;

/**
 * 脉率
 */

public class HeartRateModelImpl implements HeartRateModel {


    /**
     * Background helper for watch data; exitWatchesData treats null as nothing to stop.
     */
    private WatchesHeartRateUtils mWatchesHeartRateUtils;
    /**
     * Context passed to MessageHelper.showInfo when a request throws.
     */
    private Context mContext;

    public HeartRateModelImpl(Context context) {
        mContext = context;
    }


    @Override
    public void exitWatchesData() {
        // The null check makes repeated calls harmless: after the first call the field is null and
        // nothing runs.
        if (mWatchesHeartRateUtils != null) {
            // The exit flag is set first, then cancel(true) is called, then the reference is
            // dropped, so this instance cannot reach the old helper again.
            mWatchesHeartRateUtils.setExit(true);
            mWatchesHeartRateUtils.cancel(true);
            mWatchesHeartRateUtils = null;
        }
    }
    /**
     * 手环主动查询最新的脉率
     * @param id
     */
    @Override
    public void getHeartRate(int id, final HeartRatePressureListener heartRateListener) {
        // In this class only the check request passes the extra argument 2 to CommonReq; the reply
        // is parsed as HeartRateResp.
        HttpUtils.sendRequest(new CommonReq(id, TxCodeEnum.HEART_RATE_CHECK, 2), HeartRateResp.class, new Callback<HeadResp<HeartRateResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<HeartRateResp> response) {
                // If the reply or its content is null, neither success nor failed is called, so
                // the caller gets no callback for an empty success.
                if (response != null && response.getContent() != null && response.getContent() instanceof HeartRateResp) {
                    HeartRateResp heartRateResp = response.getContent();
                    heartRateListener.success(heartRateResp);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<HeartRateResp> response) {
                // A reply marked as not successful is reported as its code, a hyphen, then its
                // message; for example, code 401 with message "expired" becomes "401-expired". A
                // null reply gets a fixed fallback text instead.
                if (response != null) {
                    heartRateListener.failed(response.getCode()+"-"+response.getMessage());
                } else {
                    heartRateListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                // Exceptions are shown with their toString text and are not passed to the
                // listener, so a caller waiting on the listener hears nothing.
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }


    /**
     * 弹窗查询最后一次 脉率
     * @param userId
     */
    @Override
    public void getLastHeartRate(int userId, final HeartRatePressureListener heartRateListener) {
        // Asks for the user's most recent stored reading with the two-argument CommonReq; handling
        // otherwise matches getHeartRate.
        HttpUtils.sendRequest(new CommonReq(userId, TxCodeEnum.HEART_RATE_QUERY_LAST), HeartRateResp.class, new Callback<HeadResp<HeartRateResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<HeartRateResp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof HeartRateResp) {
                    HeartRateResp heartRateResp = response.getContent();
                    heartRateListener.success(heartRateResp);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<HeartRateResp> response) {
                if (response != null) {
                    heartRateListener.failed(response.getCode()+"-"+response.getMessage());
                } else {
                    heartRateListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }


    /**
     * 弹窗查询最后十条 脉率
     * @param id
     */
    @Override
    public void getLast10HeartRate(int id, final HeartRate10Listener heartRateListener) {
        // Same flow as getLastHeartRate, but with the last-ten code and HeartRate10Resp, delivered
        // to a HeartRate10Listener.
        HttpUtils.sendRequest(new CommonReq(id, TxCodeEnum.HEART_RATE_QUERY_LAST10), HeartRate10Resp.class, new Callback<HeadResp<HeartRate10Resp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<HeartRate10Resp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof HeartRate10Resp) {
                    HeartRate10Resp heartRateResp = response.getContent();
                    heartRateListener.success(heartRateResp);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<HeartRate10Resp> response) {
                if (response != null) {
                    heartRateListener.failed(response.getCode()+"-"+response.getMessage());
                } else {
                    heartRateListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                MessageHelper.showInfo(mContext, e.toString());
            }
        });

    }

    @Override
    public void getHeartRateHistory(int userId, String year, String month, String day, final HeartRateHistoryListener heartRateListListener) {
        // HealthHistoryReq carries the year, month and day strings as given, with no checks here;
        // the reply is parsed as ListHeartRateHistoryResp.
        HttpUtils.sendRequest(new HealthHistoryReq(TxCodeEnum.HEART_RATE_QUERY, userId, year, month, day), ListHeartRateHistoryResp.class, new Callback<HeadResp<ListHeartRateHistoryResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<ListHeartRateHistoryResp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof ListHeartRateHistoryResp) {
                    ListHeartRateHistoryResp respData = response.getContent();
                    heartRateListListener.success(respData);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<ListHeartRateHistoryResp> response) {
                if (response != null) {
                    // History failures pass only the server message, without the code prefix used
                    // by the single-reading methods.
                    heartRateListListener.failed(response.getMessage());
                } else {
                    heartRateListListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }

    @Override
    public void getHeartRateHistoryByDate(int userId, String fromDate, String toDate, final HeartRateHistoryListener heartRateListListener) {
        // Uses the same code as the calendar query, but the range form HealthByDateHistoryReq,
        // with fromDate and toDate passed through unchanged.
        HttpUtils.sendRequest(new HealthByDateHistoryReq(TxCodeEnum.HEART_RATE_QUERY, userId, fromDate, toDate), ListHeartRateHistoryResp.class, new Callback<HeadResp<ListHeartRateHistoryResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<ListHeartRateHistoryResp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof ListHeartRateHistoryResp) {
                    ListHeartRateHistoryResp respData = response.getContent();
                    heartRateListListener.success(respData);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<ListHeartRateHistoryResp> response) {
                if (response != null) {
                    heartRateListListener.failed(response.getMessage());
                } else {
                    heartRateListListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                // The exception is also written to the log before being shown.
                Log.i("222222", "onError: "+e.toString());
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }
}
