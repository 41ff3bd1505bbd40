package com.app.model;

import android.content.Context;

/**
 * The app parameters the ad reports are made with.
 */
class ReportingModule {
    static ClientConfig params;

    static void init(Context context, ClientConfig clientConfig) {
        params = clientConfig;
    }
}
