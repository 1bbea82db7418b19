/*
 * Runs as one JUnit test that opens a single activity under Robolectric, chosen by system
 * properties. First it writes the user id and watch IMEI to the default preferences under the keys
 * user_id and watch_imei. It then advances the main looper in 50 ms steps with real sleeps between
 * them, so work posted to the main thread during that time gets run. Finally it prints every
 * visible non-empty text in the window and the latest toast to standard output.
 */
package com.alrirel.yueankuang;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts one screen under Robolectric, as the README says:
 * mvn -q test -Dtest=Launch -Dactivity=SetTmIntervalActivity -Duser_id=1 -Dwatch_imei=... -Dbase_url=http://127.0.0.1:8080
 * and prints its visible texts and the last toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // Missing properties give user 0 and an empty IMEI; a non-numeric user_id makes parseInt
        // throw and fails the run.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("user_id", Integer.parseInt(System.getProperty("user_id", "0")))
                .putString("watch_imei", System.getProperty("watch_imei", ""))
                .commit();
        String name = System.getProperty("activity", "FunctionSettingActivity");
        // A bare name is looked up in the activity.mine package; a name containing a dot is taken
        // as fully qualified.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(
                name.contains(".") ? name : "com.alrirel.yueankuang.activity.mine." + name);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        // 60 rounds of 50 ms give the screen about three seconds of both looper time and
        // wall-clock time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        System.out.println("== " + cls.getSimpleName());
        print(activity.getWindow().getDecorView());
        System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
