package com.app.model;

import android.content.Context;

/**
 * The adapters reach the app context through the holder.
 */
class AdapterModule {
    static void init(Context context) {
        AppContextHolder.setAppContext(context);
    }
}
