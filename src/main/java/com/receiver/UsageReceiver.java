package com.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Target of AlarmScheduler3's 10-minute alarm.
 */
public class UsageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("UsageReceiver", "usage alarm");
	}
}
