/*
 * Starts the settings screen from a click on the fallback activity and logs that it was opened.
 */
package com.app.model;

import android.content.Intent;
import android.view.View;

import com.fallback.FallbackActivity;
import com.settings.SettingsActivity;

public class OpenActivityListener implements View.OnClickListener {
    final FallbackActivity activity;

    public OpenActivityListener(FallbackActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // The explicit Intent targets SettingsActivity directly, with no extras.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        EventLogger.logOpenSettingsScreen();
    }

}
