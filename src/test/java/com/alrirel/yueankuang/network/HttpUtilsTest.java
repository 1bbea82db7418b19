package com.alrirel.yueankuang.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.alrirel.yueankuang.AppServer;
import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.HeadResp;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.response.CommonResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    @Rule
    public final AppServer app = new AppServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();

    /**
     * Records each outcome with its call's user id.
     */
    private final Callback<HeadResp<CommonResp>> callback = new Callback<HeadResp<CommonResp>>() {
        @Override
        public void onSuccess(HeadReq req, HeadResp<CommonResp> resp) {
            results.add(((CommonReq) req).getUserId() + " success " + resp.getCode());
        }

        @Override
        public void onOther(HeadReq req, HeadResp<CommonResp> resp) {
            results.add(((CommonReq) req).getUserId() + " other " + resp.getCode());
        }

        @Override
        public void onError(HeadReq req, Exception exception) {
            results.add(((CommonReq) req).getUserId() + " error " + exception.getMessage());
        }
    };

    private void send(int userId, TxCodeEnum txCode) {
        HttpUtils.sendRequest(new CommonReq(userId, txCode), CommonResp.class, callback);
    }

    @Test
    public void aRepeatWhileTheFirstIsOutIsRefusedButAnotherCallGoes() {
        List<Runnable> outstanding = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(outstanding::add);
        app.answer(null).answer(null);
        send(1, TxCodeEnum.HEART_RATE_QUERY_LAST);
        send(2, TxCodeEnum.HEART_RATE_QUERY_LAST);
        assertEquals("请勿频繁重复操作！", ShadowToast.getTextOfLatestToast());
        send(3, TxCodeEnum.OX_QUERY_LAST);
        for (Runnable task : outstanding) {
            task.run();
        }
        AppServer.idle();
        assertEquals("[1 success 0, 3 success 0]", results.toString());
    }

    @Test
    public void answersReachTheRightCallback() throws Exception {
        app.answer("-9", "失败", null);
        app.server.enqueue(new MockResponse().setResponseCode(204));
        send(1, TxCodeEnum.USER_INFO);
        send(2, TxCodeEnum.USER_INFO);
        AppServer.idle();
        app.server.shutdown();
        send(3, TxCodeEnum.HEALTH_HOME);
        AppServer.idle();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        send(4, TxCodeEnum.USER_INFO);
        assertEquals("[1 other -9, 2 success 0, 3 other -1000, 4 error 网络不通畅，请检查网络设置]", results.toString());
    }

    @Test
    public void urlsAreFilledFromTheCallAndItsJson() {
        System.setProperty("base_url", "http://127.0.0.1:1");
        assertEquals("http://127.0.0.1:1/watches/7/families/3", NetworkUtils.getUrl(TxCodeEnum.WATCHES_FAMILY_DELETE, new String[]{"7", "3"}));
        assertEquals("/a?id=1&n=x", NetworkUtils.getQueryParams("/a", "{\"id\":1,\"n\":\"x\"}"));
        assertEquals("/a", NetworkUtils.getQueryParams("/a", "{}"));
        assertEquals("/a", NetworkUtils.getQueryParams("/a", ""));
    }
}
