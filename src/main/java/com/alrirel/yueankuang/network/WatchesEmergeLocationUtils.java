/*
 * Sends one emergency-mode location request and reports the outcome through the NetBean's
 * callback. doInBackground posts the bean's own request through HttpWrapper and parses the reply
 * into a HeadResp whose content is of the bean's responseClass. It records any exception on the
 * bean, then sets the preference "http_request_flg" to "N". onPostExecute then runs on the main
 * thread and calls exactly one of onError, onSuccess or onOther. Before onSuccess, it saves the
 * last location when a successful reply carries a non-empty ListLocationResp.
 */
package com.alrirel.yueankuang.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.bean.response.ListLocationResp;
import com.alrirel.yueankuang.enums.TxStatusEnum;
import com.alrirel.yueankuang.utils.SPUtil;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 紧急模式定位发送包
 */
public class WatchesEmergeLocationUtils extends AsyncTask<NetBean, Void, NetBean> {

    private final String TAG = "WatchesEmergeLocationUtils";

    private Context mContext;
    private final OkHttpClient okHttpClient;
  private int loopCount = 0;


    private Date requestDate;

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    private boolean isExit = false;

    public WatchesEmergeLocationUtils(Context context) {
        this.mContext = context;

        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected NetBean doInBackground(NetBean... netbeans) {
        NetBean netBean = netbeans[0];

        try {
            String resultJson = HttpWrapper.getInstance(mContext)
                    .getStringResponse(netBean.request);

            if (TextUtils.isEmpty(resultJson)) {
                // An empty reply is replaced by a built body with code -1000 and a network-failure
                // message. Parsing then yields a HeadResp that onPostExecute routes by its code,
                // instead of an empty string reaching the parser.
                resultJson = "{\"code\":\"-1000\",\"message\":\"请求失败，请检查本地网络通讯\"}";
            }
            // A null parse result leaves mHeadResp null, and onPostExecute then calls onError with
            // no exception.
            netBean.mHeadResp = NetworkUtils.parseResult(new Gson(), resultJson, netBean.responseClass, HeadResp.class);

        } catch (IOException e) {
            netBean.exception = e;
        } catch (JsonParseException e) {
            netBean.exception = e;
        } catch (Exception e) {
            netBean.exception = e;
        }
        // This comes after the try/catch, so the flag is written as "N" whether the request
        // succeeded or threw.
        SPUtil.saveString(mContext, "http_request_flg", "N");
        return netBean;
    }

    @Override
    protected void onPostExecute(NetBean result) {
        // A stored exception is passed to onError first; otherwise routing depends only on
        // mHeadResp and its code.
        if (result.exception != null) {
            result.callback.onError(result.request, result.exception);
        } else {
            if (null != result.mHeadResp) {
                // The code comparison ignores case, and any other code sends the parsed response
                // to onOther.
                if(TxStatusEnum.SUCCESS.getCode().equalsIgnoreCase(result.mHeadResp.getCode())) {
                    if(result.mHeadResp.getContent() != null && result.mHeadResp.getContent() instanceof ListLocationResp) {
                        ListLocationResp listLocationResp = (ListLocationResp) result.mHeadResp.getContent();
                        if (listLocationResp != null && listLocationResp.getLocations() != null &&
                                listLocationResp.getLocations().size() > 0) {
                            // The last element of the list is stored under "watches_last_location"
                            // before onSuccess runs, so the callback can already read it from
                            // preferences.
                            SPUtil.saveBean(mContext, "watches_last_location",
                                    listLocationResp.getLocations().get(
                                            listLocationResp.getLocations().size() - 1));
                        }
                    }
                    result.callback.onSuccess(result.request, result.mHeadResp);
                } else {
                    result.callback.onOther(result.request, result.mHeadResp);
                }
            } else {
                result.callback.onError(result.request, null);
            }
        }
    }
}
