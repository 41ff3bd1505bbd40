package com.app.model;

import com.poe.sisy.plus.R;

/** Drawables of the scan-result overlay (SplashActivity2). */
public final class DrawableIds {
    public static final int mascot_welcome = R.drawable.scan_mascot_welcome;
    public static final int mascot_line = R.drawable.scan_mascot_line;
    public static final int spinner_ripple = R.drawable.scan_spinner_ripple;
    public static final int detail_not_ready_icon = R.drawable.scan_detail_not_ready;
}
