package com.app.model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.receiver.UsageReceiver;

public class AlarmScheduler3 {

    private static AlarmScheduler3 instance;

    private AlarmScheduler3() {
    }

    public static AlarmScheduler3 getInstance() {
        if (instance == null) {
            instance = new AlarmScheduler3();
        }
        return instance;
    }

    private boolean isAlarmScheduled(Context context, Intent receiverIntent) {
        return PendingIntent.getBroadcast(context, 2, receiverIntent, PendingIntent.FLAG_NO_CREATE) != null;
    }

    public void scheduleRepeatingAlarm() {
        Intent receiverIntent = new Intent(AppContextHolder.getAppContext(), UsageReceiver.class);
        if (isAlarmScheduled(AppContextHolder.getAppContext(), receiverIntent)) {
            return;
        }

        long triggerTime = System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContextHolder.getAppContext(), 2, receiverIntent, 0);
        AlarmManager alarmManager = (AlarmManager) AppContextHolder.getAppContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, 600000L, pendingIntent);
    }
}
