// Stand-in for the Appnext SDK (com.appnext): Appnext, the SDK's start.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
