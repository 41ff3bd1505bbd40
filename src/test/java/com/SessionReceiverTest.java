package com;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.app.model.CallConfig;
import com.app.model.ConfigStrings;
import com.app.model.RemoteConfig;
import com.app.model.SessionStore;
import com.app.model.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences session = app.getSharedPreferences("session", Context.MODE_PRIVATE);

    @Before
    public void installedAnHourAgo() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 60000L;
    }

    private void receive() {
        new SessionReceiver().onReceive(app, new Intent("com.poe.sisy.plus.SESSION_CHECK"));
    }

    @Test
    public void aNewDayIsStoredAndAnOldSessionFlagsARefresh() {
        RemoteConfig.current = new CallConfig();
        long now = System.currentTimeMillis();
        session.edit().putLong("last_active", now).putLong("last_session", now - 100 * 3600000L)
                .putInt("daily_count", 7).commit();
        receive();
        assertTrue(SessionStore.getInstance().isNeedsRefresh());
        assertEquals(TimeUtil.getCurrentDate(), SessionStore.getInstance().getSavedDate());
        assertEquals(0, session.getInt("daily_count", -1));
        long installed = app.getSharedPreferences("reader_sdk", Context.MODE_PRIVATE)
                .getLong(ConfigStrings.FIRST_INSTALL_SECTION + "." + ConfigStrings.FIRST_INSTALL_KEY, -1);
        assertEquals(0L, installed);
    }

    @Test
    public void aRecentSessionOrNoConfigFlagsNothingAndTheSameDayKeepsItsCount() {
        long now = System.currentTimeMillis();
        session.edit().putLong("last_active", now).putLong("last_session", now - 3600000L).commit();
        RemoteConfig.current = null;
        receive();
        assertFalse(SessionStore.getInstance().isNeedsRefresh());
        session.edit().putInt("daily_count", 3).commit();
        RemoteConfig.current = new CallConfig();
        receive();
        assertFalse(SessionStore.getInstance().isNeedsRefresh());
        assertEquals(3, session.getInt("daily_count", -1));
    }
}
