/*
 * Closes the settings activity on click.
 */
package com.app.model;

import android.view.View;

import com.settings.SettingsActivity;

public class FinishClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public FinishClickListener(SettingsActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
