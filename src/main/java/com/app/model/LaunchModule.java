package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the app's launches; its state is 1 on the first launch, else 0 (sent with the config fetch).
 */
class LaunchModule {
    private static final String PREFS = "ad_launch";
    private static final String KEY_COUNT = "launch_count";
    private static int launchCount;

    static synchronized void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        launchCount = prefs.getInt(KEY_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_COUNT, launchCount).apply();
    }

    static int getState() {
        return launchCount == 1 ? 1 : 0;
    }
}
