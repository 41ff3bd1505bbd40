package com.app.model;

public class AppStrings {
    // Ids of the non-deletable "+" tiles; a saved selection never holds them.
    public static final String ACTION_ROOT = "action.";
    public static final String ACTION_SUB_SUFFIX = "add_shortcut";
    public static final String ACTION_SUB_ALT_SUFFIX = "add_app";
    // Ids of the built-in shortcuts (deletable and saved). The values are stored in saved
    // selections, so some keep an older wording that differs from the constant name.
    public static final String ID_ROOT = "shortcut.";
    public static final String BLUETOOTH_SUFFIX = "data_toggle";
    public static final String SCREEN_SUFFIX = "screen";
    public static final String TIMEOUT_SUFFIX = "timeout";
    public static final String AUTO_ROTATE_SUFFIX = "sound_mode";
    public static final String WIFI_SUFFIX = "rotation";
    public static final String CAMERA_SUFFIX = "camera";
    public static final String RINGER_SUFFIX = "sleep";
    public static final String VOLUME_SUFFIX = "volume";
    public static final String HANDLER_SUFFIX = "handler";
    public static final String HOME_SUFFIX = "home";
    public static final String MOBILE_DATA_SUFFIX = "location";
    public static final String BRIGHTNESS_SUFFIX = "brightness";
    public static final String ALARM_SUFFIX = "alarm";
    public static final String AIRPLANE_SUFFIX = "airplane";
    public static final String SETTINGS_SUFFIX = "settings";
    public static final String CALENDAR_SUFFIX = "calendar";
    public static final String CALENDAR_TIME_PATH = "time";
    public static final String WINDOW_TYPE_EXCLUDED_BRAND = "Xiaomi";
    public static final String buttonXKey = "button_x";
    public static final String buttonYKey = "button_y";
    // Vendor screens that let the app run in the background.
    public static final String FIRST_BRAND = "Xiaomi";
    public static final String SECOND_BRAND = "Huawei";
    public static final String FIRST_SETTINGS_PACKAGE = "com.miui.securitycenter";
    public static final String FIRST_SETTINGS_CLASS = "com.miui.permcenter.autostart.AutoStartManagementActivity";
    public static final String SECOND_SETTINGS_PACKAGE = "com.huawei.systemmanager";
    public static final String SECOND_SETTINGS_CLASS = "com.huawei.systemmanager.optimize.process.ProtectActivity";
    public static final String THIRD_SETTINGS_CLASS = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
    public static final String APP_DETAILS_SCHEME = "package";
}
