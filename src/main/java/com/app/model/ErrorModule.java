package com.app.model;

import android.content.Context;

/**
 * Where the ad code's failures are written: the app's files, beside its other state.
 */
class ErrorModule {
    static Context context;

    static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
