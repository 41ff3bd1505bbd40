package com.charge;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.lf.service.BackgroundService;
import com.poe.sisy.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChargeScreenTest {

    @Test
    public void showsTheLevelTheDeviceReportsAndFollowsIt() {
        Robolectric.buildService(BackgroundService.class).create();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(battery).putExtra(BatteryManager.EXTRA_LEVEL, 50));
        ChargeScreen screen = Robolectric.buildActivity(ChargeScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView percent = screen.findViewById(R.id.percent_text);
        assertEquals("50%", percent.getText().toString());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(battery).putExtra(BatteryManager.EXTRA_LEVEL, 51));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("51%", percent.getText().toString());
    }
}
