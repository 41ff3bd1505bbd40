package com.app.model;

import com.poe.sisy.plus.R;

/** Layouts of the scan-result overlay (SplashActivity2). */
public final class LayoutIds2 {
    public static final int activity_splash = R.layout.activity_scan;
    public static final int result_panel = R.layout.scan_result_panel;
    public static final int detail_panel = R.layout.scan_detail_panel;
    public static final int native_ad = R.layout.ad_native;
}
