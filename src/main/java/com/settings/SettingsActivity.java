package com.settings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.app.model.FinishClickListener;
import com.app.model.SettingsIntentListener;
import com.poe.sisy.plus.R;

/** Leads to the system screen where the app may be let run in the background. */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sb_settings_activity);
        findViewById(R.id.sb_back).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.sb_app_details).setOnClickListener(new SettingsIntentListener(this));
    }

    public Intent createIntent(String pkg, String cls) {
        return new Intent().setComponent(new ComponentName(pkg, cls));
    }

    // Starts the first of the intents that some activity answers.
    public static void launchAll(SettingsActivity activity, Intent[] intents) {
        for (Intent intent : intents) {
            if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                continue;
            }
            try {
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
            }
        }
    }
}
