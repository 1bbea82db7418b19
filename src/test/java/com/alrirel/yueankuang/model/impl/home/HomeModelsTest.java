package com.alrirel.yueankuang.model.impl.home;

import android.content.Context;

import com.alrirel.yueankuang.AppServer;
import com.alrirel.yueankuang.bean.response.HeartRate10Resp;
import com.alrirel.yueankuang.bean.response.HeartRateResp;
import com.alrirel.yueankuang.bean.response.HomeDataResp;
import com.alrirel.yueankuang.bean.response.ListHeartRateHistoryResp;
import com.alrirel.yueankuang.bean.response.ListPedometerResp;
import com.alrirel.yueankuang.bean.response.OxResp;
import com.alrirel.yueankuang.bean.response.PedometerResp;
import com.alrirel.yueankuang.model.home.HeartRateModel;
import com.alrirel.yueankuang.model.home.HomeModel;
import com.alrirel.yueankuang.model.home.OxModel;
import com.alrirel.yueankuang.model.home.PedometerModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeModelsTest {
    @Rule
    public final AppServer app = new AppServer();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * What the listeners were given.
     */
    private final List<Object> results = new ArrayList<>();

    private HeartRateModel.HeartRatePressureListener heartRateListener = new HeartRateModel.HeartRatePressureListener() {
        @Override
        public void success(HeartRateResp heartRateResp) {
            results.add(heartRateResp.getHeartRate());
        }

        @Override
        public void failed(String errorMessage) {
            results.add(errorMessage);
        }
    };

    private HeartRateModel.HeartRateHistoryListener historyListener = new HeartRateModel.HeartRateHistoryListener() {
        @Override
        public void success(ListHeartRateHistoryResp listHeartRateHistoryResp) {
            results.add(listHeartRateHistoryResp.getHeartRates().size());
        }

        @Override
        public void failed(String errorMessage) {
            results.add(errorMessage);
        }
    };

    @Test
    public void heartRateReadingsComeBackFromTheirPaths() throws Exception {
        app.answer("{\"heartRate\":72,\"createdDate\":\"2026-12-01 08:00:00\"}")
                .answer("{\"lastHeartRates\":[{\"heartRate\":70},{\"heartRate\":75}]}")
                .answer("{\"heartRates\":[{\"heartRate\":70}]}");
        HeartRateModelImpl model = new HeartRateModelImpl(context);
        model.getLastHeartRate(1, heartRateListener);
        model.getLast10HeartRate(1, new HeartRateModel.HeartRate10Listener() {
            @Override
            public void success(HeartRate10Resp heartRate10Resp) {
                results.add(heartRate10Resp.getLastHeartRates().get(1).getHeartRate());
            }

            @Override
            public void failed(String errorMessage) {
            }
        });
        model.getHeartRateHistoryByDate(1, "2026-12-01", "2026-12-07", historyListener);
        AppServer.idle();
        assertEquals("GET /users/1/heartRate?userId=1 ", app.take());
        assertEquals("GET /users/1/lastHeartRates?userId=1 ", app.take());
        assertEquals("GET /users/1/heartRates?userId=1&fromDate=2026-12-01&toDate=2026-12-07 ", app.take());
        assertEquals("[72, 75, 1]", results.toString());
    }

    @Test
    public void failuresGiveCodeAndMessageForLatestReadingsAndMessageForHistory() {
        app.answer("500", "设备离线", null).answer("500", "设备离线", null);
        HeartRateModelImpl model = new HeartRateModelImpl(context);
        model.getHeartRate(1, heartRateListener);
        model.getHeartRateHistory(1, "2026", "12", "01", historyListener);
        AppServer.idle();
        assertEquals("[500-设备离线, 设备离线]", results.toString());
    }

    @Test
    public void oxHomeAndPedometerReadingsComeBackFromTheirPaths() throws Exception {
        app.answer("{\"oxygen\":98}").answer("{\"heartRate\":72,\"oxygen\":97,\"steps\":3000}")
                .answer("{\"pedometers\":[{\"steps\":1200},{\"steps\":3400}]}");
        new OxModelImpl(context).getLastOx(2, new OxModel.OxListener() {
            @Override
            public void success(OxResp oxResp) {
                results.add(oxResp.getOxygen());
            }

            @Override
            public void failed(String errorMessage) {
            }
        });
        new HomeModelImpl(context).getHomeDataInfo(2, "token", new HomeModel.HomeListener() {
            @Override
            public void success(HomeDataResp homeDataResp) {
                results.add(homeDataResp.getSteps());
            }

            @Override
            public void failed(String errorMessage) {
            }
        });
        new PedometerModelImpl(context).getPedometer(2, "2026", "12", "01", new PedometerModel.PedometerListener() {
            @Override
            public void success(ListPedometerResp listPedometerResp) {
                results.add(listPedometerResp.getPedometers().get(1).getSteps());
            }

            @Override
            public void failed(String errorMessage) {
            }
        });
        AppServer.idle();
        assertEquals("GET /users/2/oxygen?userId=2 ", app.take());
        assertEquals("GET /users/2/home?userId=2 ", app.take());
        assertEquals("GET /users/2/pedometers?userId=2&year=2026&month=12&day=01 ", app.take());
        assertEquals("[98, 3000, 3400]", results.toString());
    }

    @Test
    public void lastPedometerReportsAnErrorAsFailed() {
        shadowOf(context.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        new PedometerModelImpl(context).getLastPedometer(2, new PedometerModel.LastPedometerListener() {
            @Override
            public void success(PedometerResp pedometerResp) {
            }

            @Override
            public void failed(String errorMessage) {
                results.add(errorMessage);
            }
        });
        assertEquals("[未知错误，请联系开发人员！]", results.toString());
    }
}
