package com.app.model;

import android.content.Context;

import java.io.File;

/**
 * Sets up the ad file cache in the app's cache directory.
 */
class CacheInitializer {
    static void init(Context context) {
        File dir = new File(context.getCacheDir(), "ad_cache");
        dir.mkdirs();
        CacheRegistry.setInstance(new CacheRegistry(dir));
    }
}
