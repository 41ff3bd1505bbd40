package com;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.app.model.CallConfig;
import com.app.model.ConfigStrings;
import com.app.model.RemoteConfig;
import com.caller.CallerInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallMonitorServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void phoneState(String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCallThatEndsOpensTheCallerScreenWithItsNumber() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 3600000L;
        shadowOf(Looper.getMainLooper()).idle();
        RemoteConfig.current = new CallConfig(); // the calls config module as the config server sends it
        ServiceController<CallMonitorService> service = Robolectric.buildService(CallMonitorService.class).create();

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15551234567");
        assertNull(shadowOf(app).getNextStartedActivity());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(CallerInfoActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("+15551234567", screen.getStringExtra(ConfigStrings.extraNumber));

        // the idle state that follows is no new call
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedActivity());
        service.destroy();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15551234567");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
