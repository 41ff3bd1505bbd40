package com.app.model;

import android.util.Log;

import java.util.Map;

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

    public static void logEvent(String event, String category, String label, Map<String, Object> params) {
        Log.i("Analytics", event + (category != null ? " " + category : "") + (label != null ? " " + label : "") + (params != null ? " " + params : ""));
    }
}
