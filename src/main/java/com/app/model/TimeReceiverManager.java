package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Keeps the lock-screen panel's clock current: while registered, each minute tick and each
 * time or zone change refreshes HomePanel's clock.
 */
public class TimeReceiverManager {

	private static TimeReceiverManager instance;
	private BroadcastReceiver receiver;

	public static synchronized TimeReceiverManager getInstance() {
		if (instance == null) {
			instance = new TimeReceiverManager();
		}
		return instance;
	}

	public void register() {
		if (receiver != null) {
			return;
		}
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				HomePanel.getInstance().refreshClock();
			}
		};
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_TIME_TICK);
		filter.addAction(Intent.ACTION_TIME_CHANGED);
		filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		AppContextHolder.getAppContext().registerReceiver(receiver, filter);
	}

	public void unregister() {
		if (receiver == null) {
			return;
		}
		try {
			AppContextHolder.getAppContext().unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
		}
		receiver = null;
	}
}
