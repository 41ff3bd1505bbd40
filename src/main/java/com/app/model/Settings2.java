package com.app.model;

import android.content.Context;

/**
 * The panel's stored state: when (in seconds) it last showed its content or failed its ad.
 */
public class Settings2 {

	private static Settings2 instance;

	public static synchronized Settings2 getInstance() {
		if (instance == null) {
			instance = new Settings2();
		}
		return instance;
	}

	public void saveTimestampS() {
		AppContextHolder.getAppContext().getSharedPreferences("panel_prefs", Context.MODE_PRIVATE).edit()
				.putLong("shown_at_s", System.currentTimeMillis() / 1000).apply();
	}
}
