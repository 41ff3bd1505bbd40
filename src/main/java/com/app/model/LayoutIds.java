package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class LayoutIds {
	public static final int nativeAdLayout = R.layout.ad_native;
}
