/*
 * Robolectric tests for the settings screens, each run against a fresh AppServer that answers
 * queued replies in the order they were queued. They check what each screen shows, the result it
 * returns and which screen each row opens. They also check the exact method, path and JSON body of
 * each request and the toast that follows it. Screens that send requests read the user stored by
 * AppServer.login. The tests drive them with AppServer.idle, which runs the queued main-thread
 * work so the reply is handled before the asserts.
 */
package com.alrirel.yueankuang.activity.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alrirel.yueankuang.AppServer;
import com.alrirel.yueankuang.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * A new server for each test, started before it and shut down after it, so queued answers
     * never carry over between tests.
     */
    @Rule
    public final AppServer app = new AppServer();

    /**
     * setup() takes the activity through its start-up callbacks until it is visible; unlike the
     * helper in WatchScreensTest, this one does not idle the looper.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    @Test
    public void commonInputPrefersDataOverHintAndReturnsTypedText() {
        // With both extras present, the screen shows the data as text and shows no hint.
        Intent intent = new Intent().putExtra("hint", "昵称").putExtra("data", "小王");
        CommonInputActivity activity = Robolectric.buildActivity(CommonInputActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.et_common_input);
        assertEquals("小王", input.getText().toString());
        assertNull(input.getHint());

        input.setText("小李");
        activity.findViewById(R.id.bt_bind_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("小李", shadowOf(activity).getResultIntent().getStringExtra("commonInput"));

        // When started with no extras, cancelling finishes the screen with no result intent.
        CommonInputActivity cancelled = open(CommonInputActivity.class);
        cancelled.findViewById(R.id.bt_cancel).performClick();
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getResultIntent());
    }

    @Test
    public void staticScreensShowTheirLayoutWithoutTitleBar() {
        // Each pair is a screen and the first text of its own layout.
        Object[][] screens = {{CompanyIntroActivity.class, "公司简介"}, {ContactUsActivity.class, "联系我们"},
                {SexOptionActivity.class, "男"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<? extends Activity>) screen[0]);
            ViewGroup content = activity.findViewById(R.id.state_content);
            // Child 1 of state_content holds the screen's layout, and its first child is read as
            // text.
            ViewGroup layout = (ViewGroup) content.getChildAt(1);
            assertEquals(View.VISIBLE, layout.getVisibility());
            assertEquals(screen[1], ((TextView) layout.getChildAt(0)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.title_bar).getVisibility());
        }
    }

    @Test
    public void heartRateChooserReturnsTurnedOrStartingValues() {
        // Picker values are offsets from standardLow: a low of 60 with a standardLow of 50 shows
        // 10, and turning the wheel to 25 returns 75, while the high value comes back as 100.
        // Results are returned as strings.
        Intent intent = new Intent().putExtra("low", 60).putExtra("high", 100).putExtra("standardLow", 50);
        HeartRateThreashholdChooserActivity activity = Robolectric.buildActivity(HeartRateThreashholdChooserActivity.class, intent).setup().get();
        NumberPicker low = activity.findViewById(R.id.low_threshold);
        assertEquals(10, low.getValue());
        // The listener is fired directly, as a user's turn would fire it, because setValue alone
        // does not call it.
        shadowOf(low).getOnValueChangeListener().onValueChange(low, 10, 25);
        activity.findViewById(R.id.threshold_button_confirm).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("75", result.getStringExtra("low_value"));
        assertEquals("100", result.getStringExtra("high_value"));

        // A low below standardLow and a high of 200 give a high picker value of 40 and results of
        // 70 and 90, not the values passed in.
        intent = new Intent().putExtra("low", 49).putExtra("high", 200).putExtra("standardLow", 50);
        activity = Robolectric.buildActivity(HeartRateThreashholdChooserActivity.class, intent).setup().get();
        assertEquals(40, ((NumberPicker) activity.findViewById(R.id.high_threshold)).getValue());
        activity.findViewById(R.id.threshold_button_confirm).performClick();
        result = shadowOf(activity).getResultIntent();
        assertEquals("70", result.getStringExtra("low_value"));
        assertEquals("90", result.getStringExtra("high_value"));

        // With no extras at all, confirming without turning returns 70 and 120.
        activity = Robolectric.buildActivity(HeartRateThreashholdChooserActivity.class).setup().get();
        activity.findViewById(R.id.threshold_button_confirm).performClick();
        result = shadowOf(activity).getResultIntent();
        assertEquals("70", result.getStringExtra("low_value"));
        assertEquals("120", result.getStringExtra("high_value"));
    }

    @Test
    public void functionSettingRowsOpenTheirScreensAndResetNeedsABoundWatch() throws Exception {
        FunctionSettingActivity activity = open(FunctionSettingActivity.class);
        // Both the rate row and the tm-interval row lead to SetTmIntervalActivity. With no watch
        // stored yet, the reset row opens BindDeviceActivity.
        Object[][] rows = {{R.id.rl_function_sos, WatchesSosActivity.class}, {R.id.iv_function_phone, WatchesFamilyListActivity.class},
                {R.id.rl_function_setting_alarm, WatchesAlarmListActivity.class}, {R.id.rl_function_set_rate, SetTmIntervalActivity.class},
                {R.id.rl_function_set_location_type, SetLocationTypeActivity.class}, {R.id.rl_function_set_tm_interval, SetTmIntervalActivity.class},
                {R.id.rl_function_reset_all, BindDeviceActivity.class}};
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Only the toast from the last click is checked, the reset row with no bound watch.
        assertEquals("请绑定设备！", ShadowToast.getTextOfLatestToast());

        // Once an IMEI is stored, confirming the reset dialog sends one PUT with just the user id;
        // the queued answer has no content.
        AppServer.login(4, "864000000000001");
        app.answer(null);
        activity = open(FunctionSettingActivity.class);
        activity.findViewById(R.id.iv_function_reset_all).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppServer.idle();
        assertEquals("PUT /users/4/watch/reset {\"userId\":4}", app.take());
        assertEquals("恢复出厂设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setLocationTypeSendsSavePowerForTheStoredUser() throws Exception {
        AppServer.login(3, "");
        app.answer(null);
        SetLocationTypeActivity activity = open(SetLocationTypeActivity.class);
        ((RadioButton) activity.findViewById(R.id.location_save_powner)).setChecked(true);
        // The save-power button is sent as mode s, next to the user id stored by login; an empty
        // IMEI is enough for this screen.
        activity.findViewById(R.id.bt_next).performClick();
        AppServer.idle();
        assertEquals("PUT /users/3/watch/mode {\"userId\":3,\"mode\":\"s\"}", app.take());
        assertEquals("设置定位模式成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setTmIntervalShowsTheWatchIntervalAndSendsTheTypedOne() throws Exception {
        AppServer.login(1, "");
        // Three answers in order: the user with its default IMEI, the watch with its interval,
        // then an empty reply to the save.
        app.answer("{\"defaultDeviceImei\":\"864\"}").answer("{\"id\":7,\"tmInterval\":30}").answer(null);
        SetTmIntervalActivity activity = open(SetTmIntervalActivity.class);
        AppServer.idle();
        // The watch is fetched by the IMEI from the user reply, 864, because login stored an empty
        // one.
        assertEquals("GET /users/1?userId=1 ", app.take());
        assertEquals("GET /watches/864?imei=864 ", app.take());
        EditText value = activity.findViewById(R.id.ed_interval_value);
        assertEquals("30", value.getText().toString());

        // An empty value is rejected on the screen, and the request count stays at the two load
        // requests.
        value.setText("");
        activity.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入频率值!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, app.server.getRequestCount());

        value.setText("45");
        activity.findViewById(R.id.bt_next).performClick();
        AppServer.idle();
        // The typed value is sent as a string, next to a type field the screen fills itself.
        assertEquals("PUT /users/1/watch/interval {\"userId\":1,\"type\":\"3\",\"value\":\"45\"}", app.take());
        assertEquals("设置测量频率成功！", ShadowToast.getTextOfLatestToast());
    }
}
