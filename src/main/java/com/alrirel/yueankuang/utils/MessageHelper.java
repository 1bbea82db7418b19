/*
 * Shows a message as a short toast in the given context.
 */
package com.alrirel.yueankuang.utils;

import android.content.Context;
import android.widget.Toast;

public class MessageHelper {

    public static void showInfo(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
