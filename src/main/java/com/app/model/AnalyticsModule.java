package com.app.model;

import android.content.Context;

/**
 * The app's analytics for the ads: its reporter and publisher key.
 */
class AnalyticsModule {
    static AdAnalytics reporter;
    static String apiKey;

    static void init(Context context, ClientConfig params, String key, AdAnalytics eventReporter) {
        apiKey = key;
        reporter = eventReporter;
    }
}
