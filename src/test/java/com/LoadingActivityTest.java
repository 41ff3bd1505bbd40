package com;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.model.ProgressViewCallback;
import com.shared.LoadingIds;

import org.junit.Before;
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

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void loadingCountsThenShowsTheBannerWithTheLoadedAdAndFinishesAfterEightSeconds() {
        LoadingActivity a = Robolectric.buildActivity(LoadingActivity.class).create().start().resume().get();
        int count = Integer.parseInt(((TextView) a.findViewById(LoadingIds.count)).getText().toString());
        assertTrue(count >= 100 && count < 200);
        idle(1000);
        assertTrue(((TextView) a.findViewById(LoadingIds.title)).getText().toString().endsWith("."));
        idle(2600);
        assertEquals(View.GONE, a.findViewById(LoadingIds.rootLayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(LoadingIds.banner).getVisibility());
        ProgressViewCallback adShown = new ProgressViewCallback(a);
        adShown.onStart(null);
        adShown.onLoad(null);
        assertEquals(View.VISIBLE, a.findViewById(LoadingIds.adContainer).getVisibility());
        assertFalse(a.isFinishing());
        idle(4400);
        assertTrue(a.isFinishing());
    }
}
