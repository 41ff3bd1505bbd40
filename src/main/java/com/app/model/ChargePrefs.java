package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The charge module's stored state: install time, the day and count of charging screens shown,
 * whether reports are sent.
 */
public class ChargePrefs {

	private static ChargePrefs instance;
	private final SharedPreferences prefs;

	private ChargePrefs(Context context) {
		prefs = context.getSharedPreferences("charge_prefs", Context.MODE_PRIVATE);
	}

	public static synchronized ChargePrefs getInstance() {
		if (instance == null) {
			instance = new ChargePrefs(AppContextHolder.getAppContext());
		}
		return instance;
	}

	public void saveInstallMarker() {
		if (!prefs.contains("install_time")) {
			prefs.edit().putLong("install_time", System.currentTimeMillis()).apply();
		}
	}

	public String getLastDay() {
		return prefs.getString("last_day", "");
	}

	public void saveDayMarker() {
		prefs.edit().putString("last_day", DeviceUtils2.currentDate()).apply();
	}

	public int getDailyCount() {
		return prefs.getInt("daily_count", 0);
	}

	public void setDailyCount(int count) {
		prefs.edit().putInt("daily_count", count).apply();
	}

	public boolean isReportEnabled() {
		return prefs.getBoolean("report_enabled", true);
	}

	public void setReportEnabled(boolean enabled) {
		prefs.edit().putBoolean("report_enabled", enabled).apply();
	}
}
