package com.speed.ui;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.model.FloatView;
import com.app.model.FloatWindow;
import com.app.model.SizeFormatter;
import com.poe.sisy.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import android.content.Context;
import android.view.WindowManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeedScreenTest {
    @Test
    public void theSpeedWindowShowsTheMeasuredSpeedAndOpensTheMainScreen() {
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(500);
        ActivityController<SpeedScreen> controller = Robolectric.buildActivity(SpeedScreen.class).create();
        long created = SystemClock.elapsedRealtime();
        controller.start().resume().visible();
        assertTrue(FloatWindow.isShowing());
        ShadowTrafficStats.setTotalRxBytes(1000 + 4096);
        ShadowTrafficStats.setTotalTxBytes(500 + 1024);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        SpeedScreen screen = controller.get();
        String speed = SizeFormatter.format(4096 * 1000 / (SystemClock.elapsedRealtime() - created)) + "/s";
        assertEquals(speed, ((TextView) screen.findViewById(R.id.speed_text)).getText().toString());
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.records)).getAdapter().getItemCount());
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        FloatView floatView = null;
        for (View view : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
            if (view instanceof FloatView) {
                floatView = (FloatView) view;
            }
        }
        assertEquals(speed, floatView.getText().toString());

        long now = SystemClock.uptimeMillis();
        floatView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        floatView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(iobb.PlayerHostActivity.class.getName(), main.getComponent().getClassName());

        controller.pause().stop().destroy();
        assertFalse(FloatWindow.isShowing());
    }
}
