/*
 * Starts the dialog host activity from a click on the fallback activity and logs that it was
 * opened.
 */
package com.app.model;

import android.content.Intent;
import android.view.View;

import com.fallback.FallbackActivity;
import com.host.DialogHostActivity;

public class OpenSettingsListener implements View.OnClickListener {
    final FallbackActivity activity;

    public OpenSettingsListener(FallbackActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // The explicit Intent targets DialogHostActivity directly, with no extras.
        activity.startActivity(new Intent(activity, DialogHostActivity.class));
        EventLogger.logOpenDialogHost();
    }

}
