package com.zy.bat.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lf.service.BackgroundService;

/**
 * AlarmScheduler5's 10-minute alarm: keeps the charge module's service running.
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, BackgroundService.class));
	}
}
