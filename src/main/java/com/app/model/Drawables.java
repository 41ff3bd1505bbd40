package com.app.model;

import com.poe.sisy.plus.R;

public class Drawables {
    // Level-list icons: AppIconView shows the level a shortcut's IconUpdater sets.
    public static final int HOME = R.drawable.sb_ic_home;
    public static final int HANDLER = R.drawable.sb_ic_switch;
    public static final int SCREEN = R.drawable.sb_ic_lock;
    public static final int AUTO_ROTATE = R.drawable.sb_ic_switch;
    public static final int TIMEOUT = R.drawable.sb_ic_steps;
    public static final int BRIGHTNESS = R.drawable.sb_ic_steps;
    public static final int ALARM = R.drawable.sb_ic_launch;
    public static final int BLUETOOTH = R.drawable.sb_ic_switch;
    public static final int WIFI = R.drawable.sb_ic_switch;
    public static final int CAMERA = R.drawable.sb_ic_launch;
    public static final int RINGER = R.drawable.sb_ic_steps;
    public static final int VOLUME = R.drawable.sb_ic_steps;
    public static final int SETTINGS = R.drawable.sb_ic_launch;
    public static final int AIRPLANE = R.drawable.sb_ic_switch;
    public static final int MOBILE_DATA = R.drawable.sb_ic_switch;
    public static final int CALENDAR = R.drawable.sb_ic_launch;
    public static final int ADD = R.drawable.sb_ic_add;
    public static final int deleteIcon = R.drawable.sb_ic_delete;
    public static final int ballIcon = R.drawable.sb_ball;
}
