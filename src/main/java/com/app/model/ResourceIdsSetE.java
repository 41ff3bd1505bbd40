package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class ResourceIdsSetE {
	public static final int startLabel = R.string.charge_start;
	public static final int stopLabel = R.string.charge_stop;
	public static final int temperatureUnit = R.string.temperature_unit;
	public static final int primaryMark = R.string.mark_on;
	public static final int secondaryMark = R.string.mark_off;
}
