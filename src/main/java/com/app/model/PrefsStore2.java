package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;

/** The scan-result overlay's stored state: the last title shown, when it was checked, and the shows. */
public class PrefsStore2 {
    static final String NAME = "scan_prefs";
    static final String KEY_TOKEN = "saved_token";
    static final String KEY_CHECK_TIME = "check_time";
    static final String KEY_COUNT = "saved_count";

    private static PrefsStore2 instance;

    public static synchronized PrefsStore2 getInstance() {
        if (instance == null) {
            instance = new PrefsStore2();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void setSavedToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public void saveCheckTime() {
        prefs().edit().putLong(KEY_CHECK_TIME, System.currentTimeMillis()).apply();
    }

    public int getSavedCount() {
        return prefs().getInt(KEY_COUNT, 0);
    }

    public void setSavedCount(int count) {
        prefs().edit().putInt(KEY_COUNT, count).apply();
    }
}
