/*
 * Reads and writes the app's default SharedPreferences, with Gson turning beans into JSON strings
 * and back.
 */
package com.alrirel.yueankuang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

/**
 * The app's stored settings, in the default SharedPreferences; beans are kept as JSON.
 */
public class SPUtil {

    /**
     * Looked up on every call rather than cached, so each helper uses whatever context it is
     * given.
     */
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        // commit() writes synchronously, so the value is stored before this returns.
        getPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static <T> T getBean(Context context, String key, Class<T> cls) {
        String json = getPreferences(context).getString(key, null);
        // A stored string that is not valid JSON for cls makes Gson throw instead of returning
        // null.
        return json == null ? null : new Gson().fromJson(json, cls);
    }

    public static void saveBean(Context context, String key, Object bean) {
        // Goes through saveString, so a bean saved here is read back by getBean with the same key
        // and class.
        saveString(context, key, new Gson().toJson(bean));
    }
}
