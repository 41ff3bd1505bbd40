package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class ResourceIdsSetB {
	public static final int powerModes = R.array.power_modes;
}
