/*
 * Hosts the HomePanel view in a transparent, title-less window that shows over the lock screen and
 * keeps the screen on. onCreate configures the window before setContentView, then attachFragment
 * adds the panel view to the container with immersive mode enabled. The back key is consumed, so
 * the activity closes only when the PanelListener callback onRelease calls finish.
 */
package com;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.shared.HostIds;
import com.shared.HostLayouts;
import com.app.model.ImmersiveMode;
import com.app.model.HomePanel;
import com.app.model.PanelListener;

public class FragmentHostActivity extends Activity implements PanelListener {
    private RelativeLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must be called before setContentView, or the platform throws.
        final android.view.Window window = getWindow();
        // Hide title bar
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Show over the lock screen and keep the screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        setContentView(HostLayouts.activityHost);

        attachFragment();
    }

    private void attachFragment() {
        container = (RelativeLayout) findViewById(HostIds.container);
        final View view = HomePanel.getInstance().createView(this);
        ImmersiveMode.enableImmersiveMode(view);
        container.addView(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        // Returning true consumes the back key, so it never reaches the default handling that
        // would close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRelease() {
        finish();
    }
}
