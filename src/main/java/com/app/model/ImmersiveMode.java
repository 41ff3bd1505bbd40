package com.app.model;

import android.view.View;

/**
 * Hides the status and navigation bars over a view, or shows them again.
 */
public class ImmersiveMode {

	private static final int FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

	public static void enableImmersiveMode(View view) {
		view.setSystemUiVisibility(view.getSystemUiVisibility() | FLAGS);
	}

	public static void disableImmersiveMode(View view) {
		view.setSystemUiVisibility(view.getSystemUiVisibility() & ~FLAGS);
	}
}
