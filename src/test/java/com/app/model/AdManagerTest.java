package com.app.model;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The App starts AdManager, which takes its placements from the config server and loads ads for them. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AdsConfig.serve();
    }

    @After
    public void finishFetches() throws InterruptedException {
        RemoteConfigTest.drain();
    }

    @AfterClass
    public static void stopServer() throws InterruptedException {
        AdsConfig.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        RemoteConfigTest.await(done, 1200);
    }

    /** Records what the request tells its caller. */
    static class Events implements AdCallback<AdInstance> {
        final List<AdInstance> loaded = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onLoad(AdInstance ad) {
            loaded.add(ad);
        }

        @Override
        public void onPending(AdInstance ad) {
            loaded.add(ad);
        }

        @Override
        public void onError(AdInstance ad, int errorCode, String message, Object error) {
            errors.add(errorCode + " " + message);
        }
    }

    private static AdManager startedManager() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AdManager manager = AdManager.getInstance(app);
        await(() -> manager.isEnabled("video_list"));
        return manager;
    }

    private static Events load(AdManager manager, String placement) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Events events = new Events();
        manager.loadAd(app, new AdBuilder(app, placement).build(), events);
        await(() -> !events.loaded.isEmpty() || !events.errors.isEmpty());
        return events;
    }

    @Test
    public void placementFromTheConfigServerLoadsItsNetworkAd() throws Exception {
        AdManager manager = startedManager();
        Events events = load(manager, "video_list");
        assertEquals(events.errors.toString(), 1, events.loaded.size());
        assertEquals(FacebookNativeAd.class, events.loaded.get(0).getClass());
    }

    @Test
    public void unknownPlacementFailsWithNoConfig() throws Exception {
        Events events = load(startedManager(), "no_such_placement");
        assertEquals("[4 " + AdStrings.ERROR_NO_CONFIG + "]", events.errors.toString());
    }

    @Test
    public void frequencyCapStopsThePlacement() throws Exception {
        AdManager manager = startedManager();
        for (int i = 0; i < 3; i++) {
            assertTrue(manager.recordShown("splash", new EmptyAd(), null));
        }
        Events events = load(manager, "splash");
        assertEquals("[7 " + AdStrings.ERROR_CAPPED + "]", events.errors.toString());
    }

    @Test
    public void refreshPreloadsALockedInterstitialOnceAndKeepsItQueued() throws Exception {
        AdManager manager = startedManager();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AdStrings.ACTION_AD_REFRESH)
                .putExtra(ListenerNotifier.EXTRA_UNIT, "video_int").putExtra(ListenerNotifier.EXTRA_EVENT, AdStrings.FORMAT_INTERSTITIAL));
        await(() -> manager.hasShown("video_int"));
        AdInstance preloaded = manager.shownCounts.peekFirst("video_int").request;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertSame(preloaded, manager.shownCounts.peekFirst("video_int").request);
    }

    @Test
    public void compositePlacementFallsBackToTheNextZone() throws Exception {
        Events events = load(startedManager(), "fallback");
        assertEquals(events.errors.toString(), 1, events.loaded.size());
    }
}
