package com;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.app.model.AdSdk2;
import com.lf.service.BackgroundService;
import com.poe.sisy.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Power connected opens the charging screen; its mode row opens the mode picker and takes back the chosen mode. */
@RunWith(RobolectricTestRunner.class)
public class QuickToggleActivityTest {

    @Test
    public void chargingScreenShowsTheBatteryAndAppliesThePickedMode() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(BackgroundService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_TEMPERATURE, 310));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();

        ActivityController<QuickToggleActivity> controller = Robolectric.buildActivity(QuickToggleActivity.class, started).setup();
        QuickToggleActivity screen = controller.get();
        assertTrue(AdSdk2.pendingIds.contains("QuickToggleActivity"));
        assertEquals("64", ((TextView) screen.findViewById(R.id.charge_text)).getText().toString());

        screen.findViewById(R.id.mode_row).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DifficultyActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(10086, forResult.requestCode);

        DifficultyActivity picker = Robolectric.buildActivity(DifficultyActivity.class, forResult.intent).setup().get();
        android.widget.LinearLayout rows = picker.findViewById(R.id.option_container);
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(2).performClick();
        picker.onBackPressed();
        assertEquals(10086, shadowOf(picker).getResultCode());
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra(DifficultyActivity.selectedIndexExtra, -1));

        shadowOf(screen).receiveResult(forResult.intent, 10086, shadowOf(picker).getResultIntent());
        String[] modes = app.getResources().getStringArray(R.array.power_modes);
        assertEquals(modes[2], ((TextView) screen.findViewById(R.id.mode_label)).getText().toString());

        AdSdk2.testMode = true;
        try {
            WifiManager wifi = (WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE);
            wifi.setWifiEnabled(true);
            screen.findViewById(R.id.toggle_button).performClick();
            assertEquals(app.getString(R.string.charge_stop), ((TextView) screen.findViewById(R.id.toggle_button)).getText().toString());
            assertFalse(wifi.isWifiEnabled());
        } finally {
            AdSdk2.testMode = false;
        }

        controller.pause().stop().destroy();
        assertFalse(AdSdk2.pendingIds.contains("QuickToggleActivity"));
    }
}
