package com.app.model;

/**
 * Keys shared by several screens.
 */
public class Constants {
    public static final String ARG_CATEGORY_ID = "category_id";
    public static final String KEY_HOT_VIDEO_COUNT = "hot_video_count";
    public static final String KEY_HOT_VIDEO_TIME = "hot_video_time";

    // makers whose systems hold back apps in the background (DeviceUtils2.isSpecialBrand)
    public static final String SPECIAL_BRAND_1 = "xiaomi";
    public static final String SPECIAL_BRAND_2 = "huawei";
    public static final String SPECIAL_BRAND_3 = "oppo";
    public static final String SPECIAL_BRAND_4 = "vivo";
}
