package com.alrirel.yueankuang.network;

import android.content.Context;
import android.os.AsyncTask;

import com.alrirel.yueankuang.AppServer;
import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.bean.LocationBean;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.request.LocationReq;
import com.alrirel.yueankuang.bean.response.CommonResp;
import com.alrirel.yueankuang.bean.response.ListLocationResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WatchesTasksTest {
    @Rule
    public final AppServer app = new AppServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();

    /**
     * Keeps the newest location the callback got.
     */
    private final Callback<HeadResp<ListLocationResp>> callback = new Callback<HeadResp<ListLocationResp>>() {
        @Override
        public void onSuccess(HeadReq req, HeadResp<ListLocationResp> resp) {
            List<LocationBean> locations = resp.getContent().getLocations();
            results.add(locations.get(locations.size() - 1).getCreatedDate());
        }

        @Override
        public void onOther(HeadReq req, HeadResp<ListLocationResp> resp) {
            results.add("other " + resp.getCode());
        }

        @Override
        public void onError(HeadReq req, Exception exception) {
            results.add("error " + exception);
        }
    };

    @Test
    public void checksAreSentForTheRequestsUser() throws Exception {
        List<AsyncTask<NetBean, Void, Void>> tasks = new ArrayList<>();
        tasks.add(new WatchesBloodUtils(context));
        tasks.add(new WatchesHeartRateUtils(context));
        tasks.add(new WatchesOxUtils(context));
        tasks.add(new WatchesTmUtils(context));
        for (AsyncTask<NetBean, Void, Void> task : tasks) {
            app.answer(null);
            task.execute(new NetBean(new CommonReq(5, TxCodeEnum.HEALTH_HOME), CommonResp.class, callback));
        }
        assertEquals("PUT /users/5/bloodPressure/check?userId=5 ", app.take());
        assertEquals("PUT /users/5/heartRate/check?userId=5 ", app.take());
        assertEquals("PUT /users/5/oxygen/check?userId=5 ", app.take());
        assertEquals("PUT /users/5/temperature/check?userId=5 ", app.take());
    }

    @Test
    public void locationPollingReturnsALocationNewerThanItsAsk() throws Exception {
        app.answer(null).answer("{\"locations\":[{\"createdDate\":\"2020-01-01 08:00:00\"}]}")
                .answer("{\"locations\":[{\"createdDate\":\"2020-01-01 08:00:00\"},{\"createdDate\":\"2099-01-01 08:00:00\"}]}");
        new WatchesLocationUtils(context).execute(new NetBean(new LocationReq(6), ListLocationResp.class, callback));
        AppServer.idle();
        assertEquals("PUT /users/6/location/check?userId=6 ", app.take());
        assertEquals("GET /users/6/locations?userId=6 ", app.take());
        assertEquals("GET /users/6/locations?userId=6 ", app.take());
        assertEquals("[2099-01-01 08:00:00]", results.toString());
        assertEquals("2099-01-01 08:00:00", SPUtil.getBean(context, "watches_last_location", LocationBean.class).getCreatedDate());
    }

    @Test
    public void emergeLocationSavesTheLastLocationOfItsAnswer() throws Exception {
        app.answer("{\"locations\":[{\"createdDate\":\"2026-12-01 08:00:00\"},{\"createdDate\":\"2026-12-01 08:05:00\"}]}");
        new WatchesEmergeLocationUtils(context).execute(new NetBean(new LocationReq(6), ListLocationResp.class, callback));
        AppServer.idle();
        assertEquals("GET /users/6/locations?userId=6 ", app.take());
        assertEquals("[2026-12-01 08:05:00]", results.toString());
        assertEquals("2026-12-01 08:05:00", SPUtil.getBean(context, "watches_last_location", LocationBean.class).getCreatedDate());
    }
}
