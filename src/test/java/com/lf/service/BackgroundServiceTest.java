package com.lf.service;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.app.model.AlarmScheduler;
import com.app.model.AlarmScheduler3;
import com.app.model.AlarmScheduler5;
import com.app.model.BatteryListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void powerConnectedBringsUpTheChargingScreenAndBatteryStateReachesTheListener() {
        Robolectric.buildService(BackgroundService.class).create();
        final double[] seen = new double[3];
        BackgroundService.getManager().setListener(new BatteryListener() {
            public void onBatteryChanged(double temperature, double level) { seen[0] = temperature; seen[1] = level; }
            public void onLevelChanged() { seen[2]++; }
            public void onPowerDisconnected() { seen[2] = -1; }
        });
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31.5, seen[0], 0);
        assertEquals(25.0, BackgroundService.getManager().getLevel(), 0);
        assertEquals(1, seen[2], 0);
        assertEquals("com.QuickToggleActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, seen[2], 0);
    }

    @Test
    public void eachAlarmIsScheduledOnceAndNotResetByALaterCall() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Runnable[] schedulers = {
                () -> AlarmScheduler.getInstance().scheduleRefresh(),
                () -> AlarmScheduler3.getInstance().scheduleRepeatingAlarm(),
                () -> AlarmScheduler5.getInstance().scheduleRepeatingAlarm()};
        for (Runnable scheduler : schedulers) {
            scheduler.run();
        }
        List<ShadowAlarmManager.ScheduledAlarm> first = new ArrayList<>(alarms.getScheduledAlarms());
        assertEquals(3, first.size());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(3));
        for (Runnable scheduler : schedulers) {
            scheduler.run();
        }
        assertEquals(3, alarms.getScheduledAlarms().size());
        for (int i = 0; i < 3; i++) {
            assertEquals(600000L, alarms.getScheduledAlarms().get(i).getIntervalMs());
            assertEquals(first.get(i).getTriggerAtMs(), alarms.getScheduledAlarms().get(i).getTriggerAtMs());
        }
    }
}
