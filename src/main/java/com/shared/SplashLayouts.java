package com.shared;

import com.poe.sisy.plus.R;

/** Layouts of the splash overlay. */
public final class SplashLayouts {
    public static final int activityLayout = R.layout.activity_splash;
    public static final int nativeAdLayout = R.layout.ad_native;
}
