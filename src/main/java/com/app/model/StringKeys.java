package com.app.model;

/** Keys of the scan-result overlay (SplashActivity2): its ad placement, events and the title extra. */
public final class StringKeys {
    public static final String AD_PLACEMENT_ID = "scan_native";
    public static final String EVENT_SHOW = "scan_show";
    public static final String EVENT_DURATION = "scan_duration";
    public static final String EXTRA_TITLE = "title";
}
