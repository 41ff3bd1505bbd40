package com.app.model;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Whether the user let the app read notifications (NotificationMonitor), and the screen to allow it.
 */
public class NotificationAccess {

	public static boolean isNotificationAccessEnabled() {
		Context context = AppContextHolder.getAppContext();
		String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
		return enabled != null && enabled.contains(context.getPackageName() + "/");
	}

	public static void openNotificationAccessSettings() {
		Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppContextHolder.getAppContext().startActivity(intent);
	}
}
