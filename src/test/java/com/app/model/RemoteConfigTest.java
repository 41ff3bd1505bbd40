package com.app.model;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ConfigServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The remote config is fetched from the config server, decrypted, cached, broadcast and refreshed. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private ConfigServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = ConfigServer.start(0);
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(AppUtils.KEY_CONFIG_URL, server.url()).commit();
    }

    @After
    public void stopServer() throws InterruptedException {
        server.stop();
        drain();
    }

    /** Lets the config fetches a test's App started finish within the test, not during the next one's start. */
    public static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        RemoteConfig.getBackgroundHandler().post(done::countDown);
        done.await(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 200);
    }

    /** Runs the main looper until done, at most tries times 25 ms. */
    static void await(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The app's usage config (what Tracker.init builds), with the app's publisher key. */
    private ChargeTaskBuilder<UsageStats2> tracker() {
        return new ChargeTaskBuilder<>(app, UsageStats2.class, server.url(), app.getString(com.poe.sisy.plus.R.string.tracker_key), Keys.CONFIG_NAME, 21, "1.0.21");
    }

    @Test
    public void fetchDecryptsCachesBroadcastsAndRefreshes() throws Exception {
        RemoteConfig<UsageStats2> config = tracker().build();
        final int[] updates = {0};
        config.addUpdateListener(() -> updates[0]++);
        assertNull(config.getValue());
        await(() -> config.getCachedValue() != null);

        assertTrue(config.getCachedValue().isActive());
        assertTrue(updates[0] > 0);
        boolean broadcast = false;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            broadcast |= RemoteConfig.buildUpdateAction(app).equals(intent.getAction()) && intent.hasExtra(RemoteConfig.EXTRA_CONFIG_JSON);
        }
        assertTrue(broadcast);
        // another reader of the module has the cached value at once
        assertNotNull(tracker().build().getValue());

        // the module's refresh action fetches again
        SharedPreferences prefs = app.getSharedPreferences(StringConstants.CONFIG_PREFS_NAME, 0);
        String cacheKey = Keys.CONFIG_NAME + StringConstants.CACHE_KEY_SUFFIX;
        prefs.edit().remove(cacheKey).commit();
        app.sendBroadcast(new Intent(app.getPackageName() + StringConstants.SCOPED_ACTION_SUFFIX));
        await(() -> prefs.contains(cacheKey));
        assertTrue(prefs.contains(cacheKey));
    }

    @Test
    public void moduleWithoutConfigReportsTheFailureAndKeepsNoValue() throws Exception {
        final List<String> events = new CopyOnWriteArrayList<>();
        RemoteConfig<UsageStats2> config = new ChargeTaskBuilder<>(app, UsageStats2.class, server.url(), "key", "none", 1, "1.0")
                .setEventListener((event, params) -> events.add(event + ":" + params.get(StringConstants.KEY_TRIGGER))).build();
        assertNull(config.getValue());
        await(() -> !events.isEmpty());
        assertEquals("none" + StringConstants.FAILURE_EVENT_SUFFIX + ":" + StringConstants.TRIGGER_TIMER, events.get(0));
        assertNull(config.getCachedValue());
    }
}
