package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class DrawableIds2 {
	public static final int balancedModeIcon = R.drawable.mode_balanced;
	public static final int ultraSaverModeIcon = R.drawable.mode_ultra;
	public static final int powerSaverModeIcon = R.drawable.mode_saver;
	public static final int firstOptionIcon = R.drawable.mode_balanced;
	public static final int secondOptionIcon = R.drawable.mode_ultra;
	public static final int thirdOptionIcon = R.drawable.mode_saver;
	public static final int radioChecked = R.drawable.radio_checked;
	public static final int radioUnchecked = R.drawable.radio_unchecked;
}
