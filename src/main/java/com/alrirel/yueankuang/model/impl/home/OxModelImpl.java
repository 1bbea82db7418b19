/*
 * Fetches blood-oxygen data from the server: a device-triggered latest reading, the last stored
 * reading, the last ten readings, and history by calendar day or by date range. Every query method
 * wraps a TxCodeEnum code in a request object and sends it with HttpUtils.sendRequest, along with
 * the class to parse. It then maps the Callback outcomes onto the given listener: content to
 * success, a non-success reply to failed, and an exception to a MessageHelper message using the
 * stored Context. exitWatchesData stops the held WatchesOxUtils helper, if there is one,
 * independently of the requests.
 */
package com.alrirel.yueankuang.model.impl.home;

import android.content.Context;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.request.HealthByDateHistoryReq;
import com.alrirel.yueankuang.bean.request.HealthHistoryReq;
import com.alrirel.yueankuang.bean.response.ListOxHistoryResp;
import com.alrirel.yueankuang.bean.response.Ox10Resp;
import com.alrirel.yueankuang.bean.response.OxResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.home.OxModel;
import com.alrirel.yueankuang.network.Callback;
import com.alrirel.yueankuang.network.HttpUtils;
import com.alrirel.yueankuang.network.WatchesOxUtils;
import com.alrirel.yueankuang.utils.MessageHelper;

/**
 * 血氧
 */

public class OxModelImpl implements OxModel {


    /**
     * Helper for watch oxygen data; exitWatchesData treats null as nothing to stop.
     */
    private WatchesOxUtils mWatchesOxUtils;
    /**
     * Context used only for MessageHelper.showInfo when a request throws.
     */
    private Context mContext;

    public OxModelImpl(Context context) {
        mContext = context;
    }


    @Override
    public void exitWatchesData() {
        // Guarded by the null check, so a second call after the field is cleared does nothing.
        if (mWatchesOxUtils != null) {
            // The order is fixed: set the exit flag, cancel with true, then drop the reference.
            mWatchesOxUtils.setExit(true);
            mWatchesOxUtils.cancel(true);
            mWatchesOxUtils = null;
        }
    }
    /**
     * 手环主动查询最新的血氧
     * @param id
     */
    @Override
    public void getOx(int id, final OxListener oxListener) {
        // Within this class only the check request passes the extra argument 2 to CommonReq.
        HttpUtils.sendRequest(new CommonReq(id, TxCodeEnum.OX_CHECK, 2), OxResp.class, new Callback<HeadResp<OxResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<OxResp> response) {
                // A null reply or null content means no callback at all.
                if (response != null && response.getContent() != null && response.getContent() instanceof OxResp) {
                    OxResp oxResp = response.getContent();
                    oxListener.success(oxResp);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<OxResp> response) {
                if (response != null) {
                    // Failure text joins the code and message with a hyphen; for example, code 500
                    // and message "busy" give "500-busy". A null reply falls back to a fixed text.
                    oxListener.failed(response.getCode()+"-"+response.getMessage());
                } else {
                    oxListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                // Exceptions reach the user only through MessageHelper; oxListener is not called.
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }


    /**
     * 弹窗查询最后一次 血氧
     * @param userId
     */
    @Override
    public void getLastOx(int userId, final OxListener oxListener) {
        // Asks for the user's most recent stored reading with the two-argument CommonReq; callback
        // handling is the same as in getOx.
        HttpUtils.sendRequest(new CommonReq(userId, TxCodeEnum.OX_QUERY_LAST), OxResp.class, new Callback<HeadResp<OxResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<OxResp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof OxResp) {
                    OxResp oxResp = response.getContent();
                    oxListener.success(oxResp);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<OxResp> response) {
                if (response != null) {
                    oxListener.failed(response.getCode()+"-"+response.getMessage());
                } else {
                    oxListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }


    /**
     * 弹窗查询最后十条 血氧
     * @param id
     */
    @Override
    public void getLast10Ox(int id, final Ox10Listener oxListener) {
        // The last-ten query is parsed as Ox10Resp and delivered to an Ox10Listener.
        HttpUtils.sendRequest(new CommonReq(id, TxCodeEnum.OX_QUERY_LAST10), Ox10Resp.class, new Callback<HeadResp<Ox10Resp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<Ox10Resp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof Ox10Resp) {
                    Ox10Resp oxResp = response.getContent();
                    oxListener.success(oxResp);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<Ox10Resp> response) {
                if (response != null) {
                    oxListener.failed(response.getCode()+"-"+response.getMessage());
                } else {
                    oxListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                MessageHelper.showInfo(mContext, e.toString());
            }
        });

    }

    @Override
    public void getOxHistory(int userId, String year, String month, String day, final OxHistoryListener heartRateListListener) {
        // The year, month and day strings go into HealthHistoryReq unchanged; the parameter named
        // heartRateListListener is an OxHistoryListener and receives a ListOxHistoryResp.
        HttpUtils.sendRequest(new HealthHistoryReq(TxCodeEnum.OX_QUERY, userId, year, month, day), ListOxHistoryResp.class, new Callback<HeadResp<ListOxHistoryResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<ListOxHistoryResp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof ListOxHistoryResp) {
                    ListOxHistoryResp respData = response.getContent();
                    heartRateListListener.success(respData);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<ListOxHistoryResp> response) {
                if (response != null) {
                    // History failures carry only the server message, without the code prefix.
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
    public void getOxHistoryByDate(int userId, String fromDate, String toDate, final OxHistoryListener heartRateListListener) {
        // Range form of the history query: same OX_QUERY code, with fromDate and toDate passed
        // through as strings.
        HttpUtils.sendRequest(new HealthByDateHistoryReq(TxCodeEnum.OX_QUERY, userId, fromDate, toDate), ListOxHistoryResp.class, new Callback<HeadResp<ListOxHistoryResp>>() {
            @Override
            public void onSuccess(HeadReq heardReq, HeadResp<ListOxHistoryResp> response) {
                if (response != null && response.getContent() != null && response.getContent() instanceof ListOxHistoryResp) {
                    ListOxHistoryResp respData = response.getContent();
                    heartRateListListener.success(respData);
                }
            }

            @Override
            public void onOther(HeadReq heardReq, HeadResp<ListOxHistoryResp> response) {
                if (response != null) {
                    heartRateListListener.failed(response.getMessage());
                } else {
                    heartRateListListener.failed("未知错误，请联系开发人员！");
                }
            }

            @Override
            public void onError(HeadReq heardReq, Exception e) {
                // Same exception handling as the other methods: the error is shown, not forwarded.
                MessageHelper.showInfo(mContext, e.toString());
            }
        });
    }
}
