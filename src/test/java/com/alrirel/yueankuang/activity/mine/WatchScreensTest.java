/*
 * Robolectric tests for the watch screens, run against AppServer with user 1 and IMEI 864 stored
 * before each test. The SOS, family and alarm screens first fetch the watch by IMEI, which is
 * answered with WATCH, and then use its id 7 in the paths of later requests. Each test queues
 * answers before the action that needs them, since replies go out in queue order. It checks the
 * requests taken from the server and then what the screen shows or toasts.
 */
package com.alrirel.yueankuang.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrirel.yueankuang.AppServer;
import com.alrirel.yueankuang.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WatchScreensTest {
    /**
     * A watch reply whose only field is the id 7 that appears in the later paths.
     */
    private static final String WATCH = "{\"id\":7}";
    @Rule
    public final AppServer app = new AppServer();

    @Before
    public void setUp() {
        AppServer.login(1, "864");
    }

    /**
     * Unlike a plain setup(), this also idles the main looper, so the screen's load requests and
     * their replies are handled before the test looks at it.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        AppServer.idle();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks and then idles, so any request the click starts is answered and handled before the
     * next assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppServer.idle();
    }

    @Test
    public void feedBackShowsTheLatestReplyAndSendsTextWithPicture() throws Exception {
        // Two replies are listed, and the screen shows the second one.
        app.answer("{\"feedbacks\":[{\"reply\":\"收到\"},{\"reply\":\"已寄出新表带\"}]}");
        FeedBackActivity activity = open(FeedBackActivity.class);
        assertEquals("GET /users/1/feedbacks?userId=1 ", app.take());
        assertEquals("已寄出新表带", text(activity, R.id.feed_back_reply));
        assertEquals(View.GONE, activity.findViewById(R.id.feed_back_reply).getVisibility());
        click(activity, R.id.feed_back_see_reply);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.feed_back_reply).getVisibility());

        // The picture pick goes through ACTION_GET_CONTENT. The result is fed back with a content
        // URI whose stream the shadow resolver serves.
        click(activity, R.id.feed_back_pic2);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri picture = Uri.parse("content://pictures/1");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream("img".getBytes()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        // The first click, with no text typed, only toasts; the answer is queued after it, for the
        // send that has text.
        click(activity, R.id.bt_bind_next);
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        app.answer(null);
        type(activity, R.id.feed_back_input, "表带松");
        click(activity, R.id.bt_bind_next);
        assertEquals("POST /users/1/feedbacks {\"userId\":1,\"content\":\"表带松\",\"pictures\":[\"aW1n\"]}", app.take());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindDeviceSendsAndStoresTheImei() throws Exception {
        // Overrides the login from setUp with an empty IMEI, so binding starts with no watch; the
        // typed IMEI then ends up under watch_imei.
        AppServer.login(1, "");
        app.answer(null);
        BindDeviceActivity activity = open(BindDeviceActivity.class);
        type(activity, R.id.et_device_imei, "864000000000002");
        click(activity, R.id.bt_bind_next);
        assertEquals("POST /users/1/devices {\"userId\":1,\"imei\":\"864000000000002\"}", app.take());
        assertEquals("864000000000002", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("watch_imei", ""));
        assertEquals("绑定设备成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sosShowsAndSavesTheWatchNumbers() throws Exception {
        // Answers in order: the watch, its three SOS numbers, then the save.
        app.answer(WATCH).answer("{\"sos\":[\"110\",\"120\",\"119\"]}").answer(null);
        WatchesSosActivity activity = open(WatchesSosActivity.class);
        assertEquals("GET /watches/864?imei=864 ", app.take());
        assertEquals("GET /watches/7/sos?watchesId=7 ", app.take());
        assertEquals("120", text(activity, R.id.et_sos2));
        type(activity, R.id.et_sos2, "122");
        click(activity, R.id.bt_bind_next);
        // The save sends all three numbers, and only the edited second one has changed.
        assertEquals("PUT /watches/7/sos {\"watchesId\":7,\"sos\":[\"110\",\"122\",\"119\"]}", app.take());
        assertEquals("设置SOS号码成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void familyListShowsAddsModifiesAndDeletesNumbers() throws Exception {
        String list = "{\"families\":[{\"id\":3,\"name\":\"妈妈\",\"phone\":\"138\"}]}";
        app.answer(WATCH).answer(list);
        WatchesFamilyListActivity activity = open(WatchesFamilyListActivity.class);
        // The watch request and the family-list request are taken but not checked.
        app.take();
        app.take();
        ListView rows = activity.findViewById(R.id.lv_family);
        // Each row is rendered as the name, two spaces, then the phone.
        assertEquals("妈妈  138", rows.getAdapter().getItem(0));

        click(activity, R.id.bt_family_modify);
        // Modify with no row selected only shows a toast.
        assertEquals("请选择亲情号码！", ShadowToast.getTextOfLatestToast());
        // Each of the three changes below is answered and then followed by a list reload, so the
        // answers alternate between an empty reply and the list.
        app.answer(null).answer(list).answer(null).answer(list).answer(null).answer(list);
        type(activity, R.id.et_family_name, "爸爸");
        type(activity, R.id.et_family_phone, "139");
        click(activity, R.id.bt_family_add);
        assertEquals("POST /watches/7/families {\"watchesId\":7,\"name\":\"爸爸\",\"phone\":\"139\"}", app.take());
        assertEquals("GET /watches/7/families?watchesId=7 ", app.take());
        // Selecting a row fills the name field and picks the id that modify and delete put in the
        // path.
        rows.performItemClick(null, 0, 0);
        assertEquals("妈妈", text(activity, R.id.et_family_name));
        type(activity, R.id.et_family_phone, "137");
        click(activity, R.id.bt_family_modify);
        // The name stays as loaded, while the phone is the typed 137.
        assertEquals("PUT /watches/7/families/3 {\"watchesId\":7,\"id\":3,\"name\":\"妈妈\",\"phone\":\"137\"}", app.take());
        app.take();
        rows.performItemClick(null, 0, 0);
        click(activity, R.id.bt_family_delete);
        assertEquals("DELETE /watches/7/families/3 {\"watchesId\":7,\"id\":3}", app.take());
        assertEquals("设置亲情号码成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alarmListShowsAndAddsAlarms() throws Exception {
        app.answer(WATCH).answer("{\"alarms\":[{\"id\":2,\"time\":\"07:30\"}]}");
        WatchesAlarmListActivity activity = open(WatchesAlarmListActivity.class);
        app.take();
        assertEquals("GET /watches/7/alarms?watchesId=7 ", app.take());
        assertEquals("07:30", ((ListView) activity.findViewById(R.id.lv_alarm)).getAdapter().getItem(0));

        click(activity, R.id.bt_alarm_add);
        assertEquals("请输入闹钟时间！", ShadowToast.getTextOfLatestToast());
        // A non-zero code with a message: the screen shows the server's message as the toast.
        app.answer("500", "闹钟已满", null);
        type(activity, R.id.et_alarm_time, "21:00");
        click(activity, R.id.bt_alarm_add);
        assertEquals("POST /watches/7/alarms {\"watchesId\":7,\"time\":\"21:00\"}", app.take());
        assertEquals("闹钟已满", ShadowToast.getTextOfLatestToast());
    }
}
