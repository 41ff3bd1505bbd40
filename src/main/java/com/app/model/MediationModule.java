package com.app.model;

import android.content.Context;

/**
 * Starts the ad network SDKs that need no per-network config at start.
 */
class MediationModule {
    static void init(Context context, ClientConfig params) {
        AppnextInitializer.initialize(context);
    }
}
