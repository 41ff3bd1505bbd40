package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class ColorIds {
	public static final int statusBarColor = R.color.status_bar;
	public static final int countHighlight = R.color.sb_count_highlight;
}
