package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class LayoutIds {
	public static final int nativeAdLayout = R.layout.ad_native;
	public static final int FLOATING_PANEL_LAYOUT = R.layout.sb_floating_panel;
	public static final int CONFIRM_DIALOG_LAYOUT = R.layout.sb_confirm_dialog;
	public static final int SELECTION_DIALOG_LAYOUT = R.layout.sb_selection_dialog;
}
