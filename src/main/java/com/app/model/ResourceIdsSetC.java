package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class ResourceIdsSetC {
	public static final int chargeColor = R.color.charge_fill;
	public static final int bodyColor = R.color.charge_body;
	public static final int textColor = R.color.charge_text;
}
