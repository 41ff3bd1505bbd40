package com.app.model;

/**
 * The video API's paths (each ends where the caller appends its first value) and the
 * preference keys of VideoConfig.
 */
public class VideoConfigKeys {
    public static final String COMMENT_PATH = "/video/list?category=";
    public static final String PAGED_PATH = "/video/related?id=";
    public static final String HOT_PATH = "/video/hot";
    public static final String RECOMMEND_PATH = "/video/recommend";

    public static final String CACHE_SIZE_KEY = "video_cache_size";
    public static final String RETRY_COUNT_KEY = "video_retry_count";
    public static final String REFRESH_INTERVAL_KEY = "video_refresh_interval";
    public static final String PAGE_SIZE_KEY = "video_page_size";
    public static final String PRELOAD_COUNT_KEY = "video_preload_count";
    public static final String AUTO_PLAY_KEY = "video_auto_play";
}
