package com.app.model;

/**
 * The ad image loader, configured once (AdManagerConfig.mediaLoaderEnabled).
 */
class MediaLoader {
    private static final MediaLoader instance = new MediaLoader();
    private MediaLoaderConfig config;

    static MediaLoader getInstance() {
        return instance;
    }

    boolean isInitialized() {
        return config != null;
    }

    void init(MediaLoaderConfig config) {
        this.config = config;
    }
}
