package com.app.model;

import com.poe.sisy.plus.R;

public class StringRes {
    public static final int shortcutsTitle = R.string.sb_shortcuts_title;
    public static final int appsTitle = R.string.sb_apps_title;
    // Labels follow what each shortcut does (see ShortcutProvider.performShortcut).
    public static final int HOME = R.string.sb_home;
    public static final int HANDLER = R.string.sb_torch;
    public static final int SCREEN = R.string.sb_lock_screen;
    public static final int AUTO_ROTATE = R.string.sb_auto_rotate;
    public static final int TIMEOUT = R.string.sb_timeout;
    public static final int BRIGHTNESS = R.string.sb_brightness;
    public static final int ALARM = R.string.sb_alarm;
    public static final int BLUETOOTH = R.string.sb_bluetooth;
    public static final int WIFI = R.string.sb_wifi;
    public static final int CAMERA = R.string.sb_camera;
    public static final int RINGER = R.string.sb_ringer;
    public static final int VOLUME = R.string.sb_volume;
    public static final int SETTINGS = R.string.sb_settings;
    public static final int AIRPLANE = R.string.sb_airplane;
    public static final int MOBILE_DATA = R.string.sb_mobile_data;
    public static final int CALENDAR = R.string.sb_calendar;
    public static final int ADD = R.string.sb_add;
    public static final int DISABLE_TITLE = R.string.sb_disable_title;
    public static final int DISABLE_MESSAGE = R.string.sb_disable_message;
    public static final int SECONDARY_TITLE = R.string.sb_off_title;
    public static final int SECONDARY_MESSAGE = R.string.sb_off_message;
    public static final int CANCEL_LABEL = R.string.sb_cancel;
    public static final int CONFIRM_LABEL = R.string.sb_confirm;
}
