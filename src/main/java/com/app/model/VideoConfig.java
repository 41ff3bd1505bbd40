/*
 * Stores video settings in preferences through PrefsHelper and reads them back with fixed
 * defaults. applyConfig copies a ConfigResponse in. The numeric setters keep the stored value when
 * given zero or less, while auto-play is overwritten every time.
 */
package com.app.model;

public class VideoConfig {
    private static VideoConfig instance;

    private VideoConfig() {
    }

    public static VideoConfig getInstance() {
        if (instance == null) {
            instance = new VideoConfig();
        }
        return instance;
    }

    public void setPreloadCount(int count) {
        // Counts of zero or less are ignored, so a config carrying 0 leaves the earlier value, or
        // the default, in place.
        if (count > 0) {
            PrefsHelper.put(VideoConfigKeys.PRELOAD_COUNT_KEY, count);
        }
    }

    public boolean isAutoPlay() {
        return PrefsHelper.get(VideoConfigKeys.AUTO_PLAY_KEY, false);
    }

    public int getPreloadCount() {
        // Returns 2 until a positive count has been stored.
        return PrefsHelper.get(VideoConfigKeys.PRELOAD_COUNT_KEY, 2);
    }

    public void setPageSize(int size) {
        if (size > 0) {
            PrefsHelper.put(VideoConfigKeys.PAGE_SIZE_KEY, size);
        }
    }

    public int getPageSize() {
        // Returns 3 until a positive size has been stored.
        return PrefsHelper.get(VideoConfigKeys.PAGE_SIZE_KEY, 3);
    }

    public int getRetryCount() {
        // Returns 5 until set; CommentFetchTask uses this value as its page size for direction 2.
        return PrefsHelper.get(VideoConfigKeys.RETRY_COUNT_KEY, 5);
    }

    public void setRefreshInterval(int interval) {
        if (interval > 0) {
            PrefsHelper.put(VideoConfigKeys.REFRESH_INTERVAL_KEY, interval);
        }
    }

    public void setCacheSize(int size) {
        if (size > 0) {
            PrefsHelper.put(VideoConfigKeys.CACHE_SIZE_KEY, size);
        }
    }

    /**
     * Example: a config with cacheSize 0, pageSize 10 and autoPlay false stores page size 10,
     * keeps the earlier cache size (20 if never set) and stores false for auto-play.
     */
    public void applyConfig(ConfigResponse config) {
        setCacheSize(config.getCacheSize());
        setRetryCount(config.getRetryCount());
        setRefreshInterval(config.getRefreshInterval());
        setPageSize(config.getPageSize());
        setPreloadCount(config.getPreloadCount());
        setAutoPlay(config.isAutoPlay());
    }

    public void setAutoPlay(boolean enabled) {
        // There is no guard here, unlike the numeric setters, so false from a config replaces an
        // earlier true.
        PrefsHelper.put(VideoConfigKeys.AUTO_PLAY_KEY, enabled);
    }

    public int getCacheSize() {
        // Returns 20 until set; CommentFetchTask uses it as its page size for every direction
        // other than 2.
        return PrefsHelper.get(VideoConfigKeys.CACHE_SIZE_KEY, 20);
    }

    public void setRetryCount(int count) {
        if (count > 0) {
            PrefsHelper.put(VideoConfigKeys.RETRY_COUNT_KEY, count);
        }
    }
}
