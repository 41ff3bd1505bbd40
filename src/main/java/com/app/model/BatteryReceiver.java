package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Battery level (percent) and temperature (degrees C) from ACTION_BATTERY_CHANGED; power
 * connected brings up the charging screen, power disconnected ends the charging state.
 */
public class BatteryReceiver extends BroadcastReceiver {

	private double level;
	private double temperature;
	private BatteryListener listener;
	private double startLevel = -1;
	private long startTime;

	public double getLevel() {
		return level;
	}

	public double getTemperature() {
		return temperature;
	}

	/** Hours until full at the rate charged since the charger was plugged in; 0 while unknown. */
	public double getEstimatedHours() {
		double hours = (System.currentTimeMillis() - startTime) / 3600000.0;
		double rate = startLevel < 0 || hours <= 0 ? 0 : (level - startLevel) / hours;
		return rate > 0 ? (100 - level) / rate : 0;
	}

	public void setListener(BatteryListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
			int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			double newLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100.0 / (scale > 0 ? scale : 100);
			boolean levelChanged = newLevel != level;
			level = newLevel;
			temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0;
			if (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0) {
				startLevel = -1;
			} else if (startLevel < 0) {
				startLevel = level;
				startTime = System.currentTimeMillis();
			}
			if (listener != null) {
				listener.onBatteryChanged(temperature, level);
				if (levelChanged) {
					listener.onLevelChanged();
				}
			}
		} else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
			context.startActivity(new Intent().setClassName(context, "com.QuickToggleActivity")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
			if (listener != null) {
				listener.onPowerDisconnected();
			}
		}
	}
}
