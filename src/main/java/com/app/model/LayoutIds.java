package com.app.model;

import com.poe.sisy.plus.R;

/** Layout ids under the names the code uses: the overlay's native ad, the edge sidebar's panel and dialogs, the scan-result overlay (SplashActivity2). */
public final class LayoutIds {
	public static final int nativeAdLayout = R.layout.ad_native;
	public static final int FLOATING_PANEL_LAYOUT = R.layout.sb_floating_panel;
	public static final int CONFIRM_DIALOG_LAYOUT = R.layout.sb_confirm_dialog;
	public static final int SELECTION_DIALOG_LAYOUT = R.layout.sb_selection_dialog;
	public static final int activity_splash = R.layout.activity_scan;
	public static final int result_panel = R.layout.scan_result_panel;
	public static final int detail_panel = R.layout.scan_detail_panel;
}
