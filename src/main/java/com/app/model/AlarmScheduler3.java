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
        Intent receiverIntent = new Intent(AppContext.get(), UsageReceiver.class);
        if (isAlarmScheduled(AppContext.get(), receiverIntent)) {
            return;
        }

        long triggerTime = System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContext.get(), 2, receiverIntent, 0);
        AlarmManager alarmManager = (AlarmManager) AppContext.get().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, 600000L, pendingIntent);
    }
}
