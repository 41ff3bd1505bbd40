package com.app.model;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught error under the ad tag before the previous handler takes it.
 */
class ErrorModule {
    private static boolean installed;

    static synchronized void init(Context context) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e(AdStrings.LOGGER_TAG, "uncaught in " + thread.getName(), error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
