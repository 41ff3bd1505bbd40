package com.app.model;

import android.util.Log;

/**
 * App events, written to the log.
 */
public class Analytics {

    public static void logEvent(String event) {
        Log.i("Analytics", event);
    }

    public static void logEvent(String category, String event) {
        Log.i("Analytics", category + " " + event);
    }
}
