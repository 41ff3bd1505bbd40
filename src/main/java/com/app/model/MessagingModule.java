package com.app.model;

import android.content.Context;

/**
 * The app parameters the ad messages (tracking urls) are sent with.
 */
class MessagingModule {
    static ClientConfig params;

    static void init(Context context, ClientConfig clientConfig) {
        params = clientConfig;
    }
}
