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

    // the lock-screen panel: its ad placement and the events it logs (HomePanel, AdCallback2)
    public static final String AD_UNIT_PANEL = "lock_panel";
    public static final String LOG_TEMPERATURE_PANEL = "panel_temperature_shown";
    public static final String LOG_APP_LIST_PANEL = "panel_app_list_shown";
    public static final String LOG_SETTINGS_PANEL = "panel_settings_shown";
    public static final String LOG_FOOT_PANEL = "panel_foot_shown";
    public static final String LOG_PANEL_RELEASED = "panel_released";
    public static final String LOG_AD_FAILED = "panel_ad_failed";
}
