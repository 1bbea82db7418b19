/*
 * Turns each watch-setting action into one request to the server and relays the outcome to a
 * listener the caller passes in. Every method builds a request or takes one from the caller. It
 * hands the request to HttpUtils.sendRequest, together with the response class to parse into and a
 * new ModelCallback made with the stored context. That callback's success and faild overrides
 * forward to the matching listener method. Write calls parse into CommonResp and report success
 * with no data, while the four query calls pass the parsed content to the listener.
 */
package com.alrirel.yueankuang.model.impl.mine;

import android.content.Context;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.request.ListWatchesSosReq;
import com.alrirel.yueankuang.bean.request.WatchesAlarmReq;
import com.alrirel.yueankuang.bean.request.WatchesDetailReq;
import com.alrirel.yueankuang.bean.request.WatchesFamilyReq;
import com.alrirel.yueankuang.bean.request.WatchesIntervalReq;
import com.alrirel.yueankuang.bean.request.WatchesModeReq;
import com.alrirel.yueankuang.bean.response.CommonResp;
import com.alrirel.yueankuang.bean.response.ListWatchesAlarmResp;
import com.alrirel.yueankuang.bean.response.ListWatchesFamiliesResp;
import com.alrirel.yueankuang.bean.response.ListWatchesSosResp;
import com.alrirel.yueankuang.bean.response.WatchesDetailResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.mine.TermSettingModel;
import com.alrirel.yueankuang.network.HttpUtils;

/**
 * 终端设置
 */

public class TermSettingModelImpl implements TermSettingModel {
    /**
     * Context handed to every ModelCallback this instance creates; it is held as a strong
     * reference for as long as this object lives.
     */
    private Context mContext;

    /**
     * The context is only stored here and is first used when a request is sent.
     */
    public TermSettingModelImpl(Context context) {
        mContext = context;
    }

    /**
     * Builds the reset request from the user id and TxCodeEnum.WATCHES_RESET alone. The reply is
     * parsed into CommonResp, but its content is never read, so the listener's success takes no
     * arguments.
     */
    @Override
    public void watchesReset(int userId, final WatchesResetListener watchesResetListener) {
        HttpUtils.sendRequest(new CommonReq(userId, TxCodeEnum.WATCHES_RESET), CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            // The request argument is not read in any callback in this class; only the parsed
            // content matters to the queries.
            @Override
            void success(HeadReq req, CommonResp content) {
                watchesResetListener.success();
            }

            // The message text goes to the listener unchanged.
            @Override
            void faild(String errorMessage) {
                watchesResetListener.faild(errorMessage);
            }
        });
    }

    /**
     * The caller's request is sent exactly as built; this method adds no code or field of its own.
     */
    @Override
    public void updateWatchesMode(WatchesModeReq watchesModeReq, final UpdateWatchesModeListener updateWatchesModeListener) {
        HttpUtils.sendRequest(watchesModeReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                updateWatchesModeListener.success();
            }

            @Override
            void faild(String errorMessage) {
                updateWatchesModeListener.faild(errorMessage);
            }
        });
    }

    /**
     * Same shape as updateWatchesMode: the caller's WatchesIntervalReq goes out unchanged, and
     * success carries no data.
     */
    @Override
    public void setInterval(WatchesIntervalReq watchesIntervalReq, final SetIntervalListener intervalListener) {
        HttpUtils.sendRequest(watchesIntervalReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                intervalListener.success();
            }

            @Override
            void faild(String errorMessage) {
                intervalListener.faild(errorMessage);
            }
        });
    }

    /**
     * Takes the id as a String, unlike the int ids of the other queries, and wraps it with
     * TxCodeEnum.WATCHES_DETAIL; the reply is parsed into WatchesDetailResp.
     */
    @Override
    public void getWatchesDetail(String watchesId, final WatchesDetailListener watchesDetailListener) {
        HttpUtils.sendRequest(new WatchesDetailReq(TxCodeEnum.WATCHES_DETAIL, watchesId), WatchesDetailResp.class, new ModelCallback<WatchesDetailResp>(mContext) {
            @Override
            void success(HeadReq req, WatchesDetailResp content) {
                // A success with null content calls neither listener method, so the caller gets no
                // callback for that request.
                if (content != null) {
                    watchesDetailListener.success(content);
                }
            }

            @Override
            void faild(String errorMessage) {
                watchesDetailListener.faild(errorMessage);
            }
        });
    }

    /**
     * Sends the caller's WatchesDetailReq unchanged but parses the reply as CommonResp, not as
     * WatchesDetailResp, so nothing is handed back to the listener.
     */
    @Override
    public void updateWatchesDetail(WatchesDetailReq watchesDetailReq, final UpdateWatchesDetailListener updateWatchesDetailListener) {
        HttpUtils.sendRequest(watchesDetailReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                updateWatchesDetailListener.success();
            }

            @Override
            void faild(String errorMessage) {
                updateWatchesDetailListener.faild(errorMessage);
            }
        });
    }

    /**
     * Builds a ListWatchesSosReq from TxCodeEnum.WATCHES_SOS_QUERY and the watch id, with null in
     * the third field, which the query does not fill.
     */
    @Override
    public void watchesSosQuery(int watchesId, final WatchesSosQueryListener watchesSosQueryListener) {
        HttpUtils.sendRequest(new ListWatchesSosReq(TxCodeEnum.WATCHES_SOS_QUERY, watchesId, null), ListWatchesSosResp.class, new ModelCallback<ListWatchesSosResp>(mContext) {
            @Override
            void success(HeadReq req, ListWatchesSosResp content) {
                // Same null rule as getWatchesDetail: null content produces no callback.
                if (content != null) {
                    watchesSosQueryListener.success(content);
                }
            }

            @Override
            void faild(String errorMessage) {
                watchesSosQueryListener.faild(errorMessage);
            }
        });
    }

    /**
     * The update takes a whole ListWatchesSosReq from the caller, the same type that the query
     * builds with a null third field.
     */
    @Override
    public void watchesSosUpdate(ListWatchesSosReq listWatchesSosReq, final WatchesSosUpdateListener watchesSosUpdateListener) {
        HttpUtils.sendRequest(listWatchesSosReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                watchesSosUpdateListener.success();
            }

            @Override
            void faild(String errorMessage) {
                watchesSosUpdateListener.faild(errorMessage);
            }
        });
    }

    /**
     * Fills only the code and the watch id. The first null sits where watchesFamilyDelete passes
     * the family id, and the last two fields are null in both calls.
     */
    @Override
    public void watchesFamilyQuery(int watchesId, final WatchesFamilyQueryListener watchesFamilyQueryListener) {
        HttpUtils.sendRequest(new WatchesFamilyReq(TxCodeEnum.WATCHES_FAMILY_QUERY, watchesId, null, null, null), ListWatchesFamiliesResp.class, new ModelCallback<ListWatchesFamiliesResp>(mContext) {
            @Override
            void success(HeadReq req, ListWatchesFamiliesResp content) {
                // The family list reaches the listener only when content is non-null.
                if (content != null) {
                    watchesFamilyQueryListener.success(content);
                }
            }

            @Override
            void faild(String errorMessage) {
                watchesFamilyQueryListener.faild(errorMessage);
            }
        });
    }

    /**
     * Add and modify share WatchesFamilyReq and this same body. Neither sets a code itself, so
     * only the request the caller builds tells them apart.
     */
    @Override
    public void watchesFamilyAdd(WatchesFamilyReq watchesFamilyReq, final WatchesFamilyAddListener watchesFamilyAddListener) {
        HttpUtils.sendRequest(watchesFamilyReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                watchesFamilyAddListener.success();
            }

            @Override
            void faild(String errorMessage) {
                watchesFamilyAddListener.faild(errorMessage);
            }
        });
    }

    /**
     * Identical to watchesFamilyAdd apart from the listener type.
     */
    @Override
    public void watchesFamilyModify(WatchesFamilyReq watchesFamilyReq, final WatchesFamilyModifyListener watchesFamilyModifyListener) {
        HttpUtils.sendRequest(watchesFamilyReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                watchesFamilyModifyListener.success();
            }

            @Override
            void faild(String errorMessage) {
                watchesFamilyModifyListener.faild(errorMessage);
            }
        });
    }

    /**
     * Builds its own request: TxCodeEnum.WATCHES_FAMILY_DELETE, the watch id, and the family id in
     * the slot the query leaves null, with the last two fields null.
     */
    @Override
    public void watchesFamilyDelete(int watchesId, int familyId, final WatchesFamilyDeleteListener watchesFamilyDeleteListener) {
        HttpUtils.sendRequest(new WatchesFamilyReq(TxCodeEnum.WATCHES_FAMILY_DELETE, watchesId, familyId, null, null), CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                watchesFamilyDeleteListener.success();
            }

            @Override
            void faild(String errorMessage) {
                watchesFamilyDeleteListener.faild(errorMessage);
            }
        });
    }

    /**
     * The alarm query carries the code and the watch id, and leaves both the alarm id slot and the
     * last field null.
     */
    @Override
    public void watchesAlarmQuery(int watchesId, final WatchesAlarmQueryListener watchesAlarmQueryListener) {
        HttpUtils.sendRequest(new WatchesAlarmReq(TxCodeEnum.WATCHES_ALARM_QUERY, watchesId, null, null), ListWatchesAlarmResp.class, new ModelCallback<ListWatchesAlarmResp>(mContext) {
            @Override
            void success(HeadReq req, ListWatchesAlarmResp content) {
                // The alarm list reaches the listener only when content is non-null.
                if (content != null) {
                    watchesAlarmQueryListener.success(content);
                }
            }

            @Override
            void faild(String errorMessage) {
                watchesAlarmQueryListener.faild(errorMessage);
            }
        });
    }

    /**
     * As with the family calls, alarm add and modify differ only in the listener; the caller's
     * WatchesAlarmReq decides what the server is asked to do.
     */
    @Override
    public void watchesAlarmAdd(WatchesAlarmReq watchesAlarmReq, final WatchesAlarmAddListener watchesAlarmAddListener) {
        HttpUtils.sendRequest(watchesAlarmReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                watchesAlarmAddListener.success();
            }

            @Override
            void faild(String errorMessage) {
                watchesAlarmAddListener.faild(errorMessage);
            }
        });
    }

    /**
     * Same body as watchesAlarmAdd, reporting through the modify listener.
     */
    @Override
    public void watchesAlarmModify(WatchesAlarmReq watchesAlarmReq, final WatchesAlarmModifyListener watchesAlarmModifyListener) {
        HttpUtils.sendRequest(watchesAlarmReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                watchesAlarmModifyListener.success();
            }

            @Override
            void faild(String errorMessage) {
                watchesAlarmModifyListener.faild(errorMessage);
            }
        });
    }

    /**
     * Puts alarmId in the slot the alarm query leaves null; the last field stays null.
     */
    @Override
    public void watchesAlarmDelete(int watchesId, int alarmId, final WatchesAlarmDeleteListener watchesAlarmDeleteListener) {
        HttpUtils.sendRequest(new WatchesAlarmReq(TxCodeEnum.WATCHES_ALARM_DELETE, watchesId, alarmId, null), CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                watchesAlarmDeleteListener.success();
            }

            @Override
            void faild(String errorMessage) {
                watchesAlarmDeleteListener.faild(errorMessage);
            }
        });
    }
}
