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

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HostActivity start() {
        Intent intent = new Intent(app, HostActivity.class).putExtra(HostActivity.EXTRA_AD_KEY, "popup_native")
                .putExtra(HostActivity.EXTRA_URL, "http://127.0.0.1/landing");
        return Robolectric.buildActivity(HostActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void closeSlidesThePageAwayAndATapOpensTheAdLink() {
        HostActivity a = start();
        idle(300);
        a.findViewById(R.id.host_close).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.host_close).getVisibility());
        idle(400);
        assertTrue(a.isFinishing());

        HostActivity b = start();
        View ad = b.findViewById(R.id.host_ad_container);
        long now = SystemClock.uptimeMillis();
        b.onTouch(ad, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        b.onTouch(ad, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(0);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/landing", opened.getDataString());
        assertTrue(b.isFinishing());
    }
}
