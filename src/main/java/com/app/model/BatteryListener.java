package com.app.model;

/**
 * Receives the battery state that BatteryReceiver reads.
 */
public interface BatteryListener {

	void onBatteryChanged(double temperature, double level);

	void onLevelChanged();

	/** Power was disconnected: the charging state ends. */
	void onPowerDisconnected();
}
