/*
 * Keeps the process-wide application Context that the SDK classes fetch statically.
 */
package com.app.model;

import android.content.Context;

public class AppContextHolder {
    private static Context appContext;

    private AppContextHolder() {
    }

    public static final Context getAppContext() {
        // Assertions are usually disabled on Android, so before setAppContext this can return
        // null.
        assert appContext != null;
        return appContext;
    }

    public static final void setAppContext(Context ctx) {
        // A null argument is ignored and any earlier context is kept. Storing
        // getApplicationContext() means an Activity passed in is not retained.
        if (ctx != null) {
            appContext = ctx.getApplicationContext();
        }
    }
}
