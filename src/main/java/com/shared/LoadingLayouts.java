package com.shared;

import com.poe.sisy.plus.R;

/** Layouts of the loading overlay. */
public final class LoadingLayouts {
    public static final int activityLayout = R.layout.activity_loading;
    public static final int nativeAdLayout = R.layout.ad_native;
}
