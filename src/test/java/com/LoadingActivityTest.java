package com;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.model.AdsConfig;
import com.shared.LoadingIds;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @BeforeClass
    public static void serveAdsConfig() throws Exception {
        AdsConfig.serve();
    }

    @AfterClass
    public static void stopAdsConfig() throws InterruptedException {
        AdsConfig.stop();
    }

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void loadingCountsThenShowsTheBannerWithTheLoadedAdAndFinishesAfterEightSecondsOrOnTheAdsClose() throws Exception {
        AdsConfig.await();
        LoadingActivity a = Robolectric.buildActivity(LoadingActivity.class).create().start().resume().get();
        int count = Integer.parseInt(((TextView) a.findViewById(LoadingIds.count)).getText().toString());
        assertTrue(count >= 100 && count < 200);
        idle(1000);
        assertTrue(((TextView) a.findViewById(LoadingIds.title)).getText().toString().endsWith("."));
        idle(2600);
        assertEquals(View.GONE, a.findViewById(LoadingIds.rootLayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(LoadingIds.banner).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(LoadingIds.adContainer).getVisibility());
        assertTrue(((TextView) a.findViewById(LoadingIds.adContainer).findViewById(LoadingIds.adTitle)).getText().length() > 0);
        assertFalse(a.isFinishing());
        idle(4400);
        assertTrue(a.isFinishing());

        LoadingActivity b = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idle(100);
        b.findViewById(LoadingIds.adClose).performClick();
        assertTrue(b.isFinishing());
    }
}
