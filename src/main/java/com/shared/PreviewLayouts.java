package com.shared;

import com.poe.sisy.plus.R;

/** The layout of the ad preview screen. */
public class PreviewLayouts {
    public static final int activityPreview = R.layout.activity_preview;
}
