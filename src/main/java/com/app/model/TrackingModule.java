package com.app.model;

import android.content.Context;

/**
 * The tracking account of the remote config (key, secret, host).
 */
class TrackingModule {
    static String key, secret, host;

    static void init(Context context, String trackingKey, String trackingSecret, String trackingHost) {
        key = trackingKey;
        secret = trackingSecret;
        host = trackingHost;
    }
}
