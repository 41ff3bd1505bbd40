package com;

import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.poe.sisy.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lock-screen panel shows the clock, weather, a content panel; a tile opens its screen and closes the panel. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHostActivityTest {

    @Test
    public void panelShowsClockAndContentAndItsTilesOpenScreens() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("panel_prefs", 0).edit().putInt("show_type", 1).commit();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue((host.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(String.format(Locale.ENGLISH, "%tH", new Date()), ((TextView) host.findViewById(R.id.hour_label)).getText().toString());
        assertNotEquals("", ((TextView) host.findViewById(R.id.temp_label)).getText().toString());
        RelativeLayout content = host.findViewById(R.id.content_layout);
        assertEquals(1, content.getChildCount());

        host.findViewById(R.id.tile_layout_1).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("iobb.PlayerHostActivity", opened.getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void gaugeEndsOnTheTemperatureTappedWhileItStillMoves() {
        RuntimeEnvironment.getApplication().getSharedPreferences("panel_prefs", 0).edit().putInt("show_type", 1).commit();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        host.findViewById(R.id.weather_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Canvas canvas = new Canvas();
        host.findViewById(R.id.gauge_view).draw(canvas);
        int temperature = Integer.parseInt(((TextView) host.findViewById(R.id.temp_label)).getText().toString());
        assertEquals(180 * temperature / 100f, shadowOf(canvas).getDrawnArc(1).sweepAngle, 0.01f);
    }
}
