package com.app.model;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.poe.sisy.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HostActivity start(String url) {
        Intent intent = new Intent(app, HostActivity.class).putExtra(HostActivity.EXTRA_AD_KEY, "popup_native");
        if (url != null) intent.putExtra(HostActivity.EXTRA_URL, url);
        return Robolectric.buildActivity(HostActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void tap(HostActivity a) {
        View ad = a.findViewById(R.id.host_ad_container);
        long now = SystemClock.uptimeMillis();
        a.onTouch(ad, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.onTouch(ad, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(0);
    }

    @Test
    public void closeHidesTheButtonAndTheHostFinishesOnceThePageHasSlidAway() {
        HostActivity a = start(null);
        idle(300);
        a.findViewById(R.id.host_close).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.host_close).getVisibility());
        idle(400);
        assertTrue(a.isFinishing());

        HostActivity b = start(null);
        b.findViewById(R.id.host_skip).performClick();
        idle(400);
        assertTrue(b.isFinishing());
    }
}
