package com.app.model;

import android.content.Context;

import java.io.File;

/**
 * The directory where ads keep their downloaded files.
 */
class StorageModule {
    static File adDir;

    static void init(Context context) {
        adDir = new File(context.getCacheDir(), "ads");
        adDir.mkdirs();
    }
}
