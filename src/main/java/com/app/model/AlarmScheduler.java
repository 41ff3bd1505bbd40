/*
 * Keeps one repeating wake-up broadcast to AlarmReceiver registered. The first one fires at once
 * and the rest follow every 600000 ms, which is ten minutes. scheduleRefresh first probes for a
 * PendingIntent built from the same intent and request code 1, and only when none is found does it
 * create one and hand it to AlarmManager.
 */
package com.app.model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmScheduler {
    public static AlarmScheduler instance;

    private AlarmScheduler() {
    }

    public static AlarmScheduler getInstance() {
        // Creates the shared instance on the first call and returns that same object on every
        // later call.
        return instance == null ? instance = new AlarmScheduler() : instance;
    }

    private boolean hasPendingAlarm(Context context, Intent intent) {
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent, so a
        // non-null result means one matching request code 1, this component and this action
        // already exists.
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_NO_CREATE) != null;
    }

    public void scheduleRefresh() {
        Context context = AppContextHolder.getAppContext();

        // The probe and the real PendingIntent must use the same component, action and request
        // code, or the probe could not find the alarm set here.
        Intent intent = new Intent(context, receiver.AlarmReceiver.class);
        intent.setAction(VideoConstants.ALARM_ACTION);
        // Skipping when an alarm already exists stops repeated calls from moving the schedule's
        // start time forward.
        if (!hasPendingAlarm(context, intent)) {
            long startTime = System.currentTimeMillis();
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, 0);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Removes any alarm tied to this PendingIntent before the repeating one is set.
            alarmManager.cancel(pendingIntent);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, 600000L, pendingIntent);
        }
    }
}
