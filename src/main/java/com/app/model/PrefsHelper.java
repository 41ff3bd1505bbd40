package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (SharedPreferences "app_prefs").
 */
public class PrefsHelper {

    private static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static int get(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
