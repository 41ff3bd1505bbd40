package com.shared;

import com.poe.sisy.plus.R;

/** The view ids of the ad preview screen. */
public class PreviewIds {
    public static final int previewContainer = R.id.preview_container;
    public static final int adImage = R.id.preview_ad_image;
    public static final int stateImage = R.id.preview_state_image;
    public static final int overlayControls = R.id.overlay_controls;
}
