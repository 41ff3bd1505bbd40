package com.app.model;

import android.util.Log;

/**
 * Reports the charge module's start (publisher, app, config url) unless reports were turned off
 * in the charging screen's settings.
 */
public class ChargeReporter {

	private static final ChargeReporter instance = new ChargeReporter();

	public static ChargeReporter getInstance() {
		return instance;
	}

	public void reportCharge(AdSdkBuilder builder) {
		if (builder != null && ChargePrefs.getInstance().isReportEnabled()) {
			Log.i("ChargeReporter", "charge sdk started: pub=" + builder.getPubId() + " config=" + builder.getConfigUrl());
		}
	}
}
