/*
 * Requests a fresh watch position, then polls until the server returns one. doInBackground first
 * sends a position command built from the LocationReq's user id. If that reply's code is success,
 * it waits 6 seconds and then repeatedly sends the bean's own request, using isDownSuccess to test
 * whether the last returned location was created at or after requestDate. Polling ends on such a
 * location, after the fourth poll, or when isExit is already true. onPostExecute routes the final
 * HeadResp or exception to the NetBean callback, saving the last location on success.
 */
package com.alrirel.yueankuang.network;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.bean.LocationBean;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.request.LocationReq;
import com.alrirel.yueankuang.bean.response.CommonResp;
import com.alrirel.yueankuang.bean.response.ListLocationResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.enums.TxStatusEnum;
import com.alrirel.yueankuang.utils.SPUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class WatchesLocationUtils extends AsyncTask<NetBean, Void, NetBean> {

    private final String TAG = "WatchesLocationUtils";

    private Context mContext;
    private final OkHttpClient okHttpClient;
  /**
   * An AsyncTask instance runs only once, so this counter starts at 0 for the single polling run
   * and needs no reset.
   */
  private int loopCount = 0;


    /**
     * Set just before the position command is sent, and read by isDownSuccess, so only locations
     * created at or after this moment count as fresh.
     */
    private Date requestDate;

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    /**
     * Controls the polling loop. doInBackground sets it itself on a fresh location or after the
     * poll limit, and setExit writes the same flag.
     */
    private boolean isExit = false;

    public WatchesLocationUtils(Context context) {
        this.mContext = context;

        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Returns true only when the content is a ListLocationResp with at least one location and the
     * last location's createdDate is not earlier than requestDate. The date is parsed as
     * "yyyy-MM-dd HH:mm:ss" in the device's default time zone. For example, with requestDate at
     * 10:00:05, a createdDate of 10:00:05 or later that day gives true, and 10:00:04 gives false.
     * A null response, other content, an empty list or an unparseable date all give false. The
     * android.icu formatter is why this requires API level N.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private boolean isDownSuccess(HeadResp resultObj) {

        boolean resultFlg = false;
        if (null != resultObj && resultObj.getContent() != null &&
                resultObj.getContent() instanceof ListLocationResp) {

            ListLocationResp locationResp = (ListLocationResp) resultObj.getContent();
            if (locationResp.getLocations() != null &&
                    locationResp.getLocations().size() > 0) {

                LocationBean location = locationResp.getLocations().get(locationResp.getLocations().size() - 1);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date createDate = simpleDateFormat.parse(location.getCreatedDate());
                    if(requestDate.compareTo(createDate) <= 0) {
                        resultFlg = true;
                    }
                } catch (ParseException e) {
                }
            }
        }
        return resultFlg;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected NetBean doInBackground(NetBean... netbeans) {
        NetBean netBean = netbeans[0];

        try {
            requestDate = new Date();
            // The bean's request must be a LocationReq. Only its user id goes into this command;
            // the LocationReq itself is sent later, in the polling loop.
            CommonReq commonReq = new CommonReq(((LocationReq) netBean.request).getUserId(),
                    TxCodeEnum.LOCATION_POSITION, 2);
            String resultJson = HttpWrapper.getInstance(mContext)
                    .getStringResponse(commonReq);
            if (TextUtils.isEmpty(resultJson)) {
                Log.i(TAG, "服务器通讯失败");
                resultJson = "{\"code\":\"-1000\",\"message\":\"请求失败，请检查本地网络通讯\"}";
            }

            // The command reply is parsed with CommonResp content, not the bean's responseClass. A
            // null result ends the task with mHeadResp null, which onPostExecute reports as
            // onError with no exception.
            HeadResp baseReponse = NetworkUtils.parseResult(new Gson(), resultJson, CommonResp.class, HeadResp.class);
            if(null == baseReponse) {
                SPUtil.saveString(mContext, "http_request_flg", "N");
                return netBean;
            } else {
                // A non-success command reply becomes the final result and skips polling, so the
                // caller receives that response instead of a location.
                if(!TxStatusEnum.SUCCESS.getCode().equals(baseReponse.getCode())) {
                    netBean.mHeadResp = baseReponse;
                } else {
                    //等待6秒
                    Thread.sleep(6000);
                    //定位申请ok的情况下，直接发包去拿地址
                    while (!isExit) {
                        resultJson = HttpWrapper.getInstance(mContext)
                                .getStringResponse(netBean.request);
                        if (TextUtils.isEmpty(resultJson)) {
                            Log.i(TAG, "服务器通讯失败");
                            resultJson = "{\"code\":\"-1000\",\"message\":\"请求失败，请检查本地网络通讯\"}";
                        }
                        baseReponse = NetworkUtils.parseResult(new Gson(), resultJson, netBean.responseClass, HeadResp.class);
                        // A fresh location ends the loop without sleeping; otherwise the loop
                        // waits 3 seconds before the next poll.
                        if(isDownSuccess(baseReponse)) {
                            isExit = true;
                            netBean.mHeadResp = baseReponse;
                        } else {
                            Thread.sleep(3000);
                        }

                        // This is incremented after every poll. Worst case: four polls, each
                        // followed by a 3-second sleep. loopCount then reaches 4, which exceeds 3.
                        // That makes about 18 seconds of sleeping in total, and the last parsed
                        // response is returned even if it was rejected or null.
                        loopCount++;
                        //轮询超过3次后，直接返回当前结果
                        if(loopCount > 3) {
                            isExit = true;
                            netBean.mHeadResp = baseReponse;
                        }
                    }
                }
            }

        } catch (IOException e) {
            // Each catch logs and stores the exception. An interrupted sleep lands in the last
            // catch. Any exception ends polling, and onPostExecute passes it to onError.
            Log.e(TAG, e.toString());
            netBean.exception = e;
        } catch (JsonParseException e) {
            Log.e(TAG, e.toString());
            netBean.exception = e;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            netBean.exception = e;
        }
        // Runs on every path after the try/catch; the early return above writes the same flag
        // itself.
        SPUtil.saveString(mContext, "http_request_flg", "N");
        return netBean;
    }

    @Override
    protected void onPostExecute(NetBean result) {
        if (result.exception != null) {
            result.callback.onError(result.request, result.exception);
        } else {
            // mHeadResp is null when the command reply parsed to null, the last poll parsed to
            // null, or isExit was already true before the loop started.
            if (null == result.mHeadResp) {
                result.callback.onError(result.request, null);
            } else {
                if(TxStatusEnum.SUCCESS.getCode().equalsIgnoreCase(result.mHeadResp.getCode())) {
                    if(result.mHeadResp.getContent() != null && result.mHeadResp.getContent() instanceof ListLocationResp) {
                        ListLocationResp listLocationResp = (ListLocationResp) result.mHeadResp.getContent();
                        if (listLocationResp != null && listLocationResp.getLocations() != null &&
                                listLocationResp.getLocations().size() > 0) {
                            // The last location is saved before onSuccess, so the callback can
                            // read it from preferences.
                            SPUtil.saveBean(mContext, "watches_last_location",
                                    listLocationResp.getLocations().get(
                                            listLocationResp.getLocations().size() - 1));
                        }
                    }
                    result.callback.onSuccess(result.request, result.mHeadResp);
                } else {
                    result.callback.onOther(result.request, result.mHeadResp);
                }
            }
        }
    }
}
