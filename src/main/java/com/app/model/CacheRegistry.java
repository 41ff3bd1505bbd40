package com.app.model;

import java.io.File;

/**
 * The ad file cache (set up once by CacheInitializer).
 */
class CacheRegistry {
    private static CacheRegistry instance;
    final File dir;

    CacheRegistry(File dir) {
        this.dir = dir;
    }

    static CacheRegistry getInstance() {
        return instance;
    }

    static void setInstance(CacheRegistry registry) {
        instance = registry;
    }
}
