package com.app.model;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * With notification access on, notes each app that posts a notification in ItemHistory, for
 * the lock-screen panel's app list.
 */
public class NotificationMonitor extends NotificationListenerService {

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		if (!sbn.getPackageName().equals(getPackageName())) {
			ItemHistory.getInstance().add(sbn.getPackageName());
		}
	}
}
