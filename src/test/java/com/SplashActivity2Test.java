package com;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.model.AdsConfig;
import com.app.model.StringKeys;
import com.app.model.ViewIds;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("scan_prefs", 0);

    @BeforeClass
    public static void serveAdsConfig() throws Exception {
        AdsConfig.serve();
    }

    @AfterClass
    public static void stopAdsConfig() throws InterruptedException {
        AdsConfig.stop();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private SplashActivity2 start(String title) {
        Intent intent = new Intent(app, SplashActivity2.class);
        if (title != null) intent.putExtra(StringKeys.EXTRA_TITLE, title);
        return Robolectric.buildActivity(SplashActivity2.class, intent).setup().get();
    }

    @Test
    public void scanPlaysItsStepsShowsItsAdThenTheResultForTheTitleAndFinishesAfterTwentySeconds() throws Exception {
        AdsConfig.await();
        SplashActivity2 a = start("\"Calculator\"");
        assertEquals("\"Calculator\"", prefs.getString("saved_token", null));
        assertEquals(1, prefs.getInt("saved_count", 0));
        assertEquals(View.INVISIBLE, a.findViewById(ViewIds.close_button).getVisibility());
        idle(1000);
        assertTrue(((TextView) ((android.view.ViewGroup) a.findViewById(ViewIds.message_layer)).getChildAt(0)).getText().length() > 0);
        TextView adTitle = a.findViewById(ViewIds.ad_container).findViewById(ViewIds.ad_title);
        assertTrue(adTitle.getText().length() > 0);
        idle(6000);
        assertEquals("Calculator", ((TextView) a.findViewById(ViewIds.result_title)).getText().toString());
        assertEquals(View.GONE, a.findViewById(ViewIds.root_layer).getVisibility());
        assertFalse(a.isFinishing());
        idle(13000);
        assertTrue(a.isFinishing());
    }
}
