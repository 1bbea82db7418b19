/*
 * Starts the given activity class from the given activity with a plain explicit Intent that
 * carries no extras or flags.
 */
package com.alrirel.yueankuang.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {

    public static void launchActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
