package com;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.model.AdsConfig;
import com.app.model.DeviceUtils2;
import com.shared.SplashIds;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("overlay_prefs", 0);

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
    public void splashShowsItsProgressThenItsAdCountsTheShowAndFinishesAfterEightSecondsOrOnTheAdsClose() throws Exception {
        AdsConfig.await();
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        assertEquals(DeviceUtils2.currentDate(), prefs.getString("last_day", null));
        assertEquals(0, prefs.getInt("show_count", -1));
        idle(5000);
        assertEquals("100%", ((TextView) a.findViewById(SplashIds.loadingText)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(SplashIds.adContainer).getVisibility());
        assertTrue(((TextView) a.findViewById(SplashIds.adContainer).findViewById(SplashIds.adTitle)).getText().length() > 0);
        assertFalse(a.isFinishing());
        idle(3000);
        assertTrue(a.isFinishing());

        SplashActivity b = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        b.findViewById(SplashIds.adClose).performClick();
        assertTrue(b.isFinishing());
    }
}
