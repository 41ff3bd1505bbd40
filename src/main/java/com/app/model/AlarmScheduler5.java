/*
 * Registers, once per process state, a repeating wake-up broadcast to AlarmReceiver. Before
 * creating the PendingIntent it checks whether a matching one already exists, so repeated calls do
 * not stack alarms.
 */
package com.app.model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zy.bat.alarm.AlarmReceiver;

public class AlarmScheduler5 {
    private static AlarmScheduler5 instance;

    private AlarmScheduler5() {
    }

    /**
     * Created on first call and reused after that.
     */
    public static AlarmScheduler5 getInstance() {
        if (instance == null) {
            instance = new AlarmScheduler5();
        }
        return instance;
    }

    private boolean isAlarmScheduled(Context context, Intent intent) {
        // FLAG_NO_CREATE returns null unless a PendingIntent with request code 3 and an equal
        // intent already exists, so this checks for a prior registration without creating one.
        return PendingIntent.getBroadcast(context, 3, intent, PendingIntent.FLAG_NO_CREATE) != null;
    }

    public void scheduleRepeatingAlarm() {
        Intent intent = new Intent(AppContextHolder.getAppContext(), AlarmReceiver.class);

        if (!isAlarmScheduled(AppContextHolder.getAppContext(), intent)) {
            long startTime = System.currentTimeMillis();
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    AppContextHolder.getAppContext(), 3, intent, 0);
            AlarmManager alarmManager = (AlarmManager) AppContextHolder.getAppContext()
                    .getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            // RTC_WAKEUP wakes the device. The first broadcast is due immediately, and 600000 ms
            // repeats it every 10 minutes.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, 600000L, pendingIntent);
        }
    }
}
