package com.fallback;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CompoundButton;

import com.SidebarService;
import com.app.model.AcceptShowListener;
import com.app.model.AppDialog;
import com.app.model.BooleanActionHandler;
import com.app.model.DeviceUtils2;
import com.app.model.DialogBuilder;
import com.app.model.LauncherIntents;
import com.app.model.OpenActivityListener;
import com.app.model.OpenSettingsListener;
import com.app.model.RepeatingTimer;
import com.app.model.ToggleCheckedListener;
import com.poe.sisy.plus.R;

/**
 * The sidebar's settings screen: the on/off switch (with its confirm dialogs), the usage-access
 * prompt (polled until granted), and the ways to the background-run and trigger settings.
 */
public class FallbackActivity extends Activity {
    public RepeatingTimer timer;
    CompoundButton toggle;
    ToggleCheckedListener toggleListener;
    AppDialog acceptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sb_fallback_activity);
        toggle = (CompoundButton) findViewById(R.id.sb_enable);
        toggleListener = new ToggleCheckedListener(this, toggle);
        findViewById(R.id.sb_open_settings).setOnClickListener(new OpenActivityListener(this));
        findViewById(R.id.sb_open_dialog_host).setOnClickListener(new OpenSettingsListener(this));
        timer = new RepeatingTimer(new Handler(), new BooleanActionHandler(this), 1000L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshState(this);
    }

    @Override
    protected void onDestroy() {
        timer.stop();
        super.onDestroy();
    }

    public void onAccessGranted() {
        if (acceptDialog != null) {
            acceptDialog.dismiss();
        }
    }

    // Shows the saved state, starts or stops the triggers, and asks for usage access while it is missing.
    public static void refreshState(FallbackActivity activity) {
        boolean enabled = LauncherIntents.isEnabled();
        activity.toggle.setOnCheckedChangeListener(null);
        activity.toggle.setChecked(enabled);
        activity.toggle.setOnCheckedChangeListener(activity.toggleListener);
        SidebarService.refresh(activity);
        if (enabled && !DeviceUtils2.isAccessGranted(activity)
                && (activity.acceptDialog == null || !activity.acceptDialog.isShowing())) {
            activity.acceptDialog = new DialogBuilder(activity).setLayout(R.layout.sb_accept_dialog).create();
            activity.acceptDialog.setOnShowListener(new AcceptShowListener(activity, activity.acceptDialog));
            activity.acceptDialog.show();
        }
    }
}
