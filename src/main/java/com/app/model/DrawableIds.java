package com.app.model;

import com.poe.sisy.plus.R;

/** Drawables of the scan-result overlay (SplashActivity2) and of the power modes: their icons and the mode picker's radio marks. */
public final class DrawableIds {
    public static final int mascot_welcome = R.drawable.scan_mascot_welcome;
    public static final int mascot_line = R.drawable.scan_mascot_line;
    public static final int spinner_ripple = R.drawable.scan_spinner_ripple;
    public static final int detail_not_ready_icon = R.drawable.scan_detail_not_ready;
    public static final int balancedModeIcon = R.drawable.mode_balanced;
    public static final int ultraSaverModeIcon = R.drawable.mode_ultra;
    public static final int powerSaverModeIcon = R.drawable.mode_saver;
    public static final int firstOptionIcon = R.drawable.mode_balanced;
    public static final int secondOptionIcon = R.drawable.mode_ultra;
    public static final int thirdOptionIcon = R.drawable.mode_saver;
    public static final int radioChecked = R.drawable.radio_checked;
    public static final int radioUnchecked = R.drawable.radio_unchecked;
}
