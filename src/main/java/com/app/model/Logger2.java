package com.app.model;

import android.util.Log;

/**
 * Logs named app events (screen shown, panel opened...), with an optional value.
 */
public class Logger2 {
    static final String TAG = "Event";

    public static void log(String event) {
        Log.i(TAG, event);
    }

    public static void logTagged(String event, String value) {
        Log.i(TAG, event + "=" + value);
    }
}
