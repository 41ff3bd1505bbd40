package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which content the panel shows next: "0" ad, "1" foot, "2" temperature, "3" photo, "4" settings,
 * in turn, kept across starts.
 */
public class ShowStrategy {

	private static ShowStrategy instance;

	public static synchronized ShowStrategy getInstance() {
		if (instance == null) {
			instance = new ShowStrategy();
		}
		return instance;
	}

	public String nextShowType() {
		SharedPreferences prefs = AppContextHolder.getAppContext().getSharedPreferences("panel_prefs", Context.MODE_PRIVATE);
		int type = prefs.getInt("show_type", 0);
		prefs.edit().putInt("show_type", (type + 1) % 5).apply();
		return String.valueOf(type);
	}
}
