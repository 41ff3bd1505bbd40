package com.fallback;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.SidebarService;
import com.app.model.LauncherIntents;
import com.app.model.OpenActivityListener;
import com.app.model.OpenSettingsListener;
import com.app.model.ToggleCheckedListener;
import com.poe.sisy.plus.R;

/**
 * The sidebar's settings screen: the on/off switch (with its confirm dialogs), the usage-access
 * prompt (polled until granted), and the ways to the background-run and trigger settings.
 */
public class FallbackActivity extends Activity {
    CompoundButton toggle;
    ToggleCheckedListener toggleListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sb_fallback_activity);
        toggle = (CompoundButton) findViewById(R.id.sb_enable);
        toggleListener = new ToggleCheckedListener(this, toggle);
        findViewById(R.id.sb_open_settings).setOnClickListener(new OpenActivityListener(this));
        findViewById(R.id.sb_open_dialog_host).setOnClickListener(new OpenSettingsListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshState(this);
    }

    // Shows the saved state, starts or stops the triggers, and asks for usage access while it is missing.
    public static void refreshState(FallbackActivity activity) {
        boolean enabled = LauncherIntents.isEnabled();
        activity.toggle.setOnCheckedChangeListener(null);
        activity.toggle.setChecked(enabled);
        activity.toggle.setOnCheckedChangeListener(activity.toggleListener);
        SidebarService.refresh(activity);
    }
}
