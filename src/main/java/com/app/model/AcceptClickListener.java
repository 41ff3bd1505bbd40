/*
 * Handles the accept button of the access dialog: it closes the dialog, opens the access settings
 * screen for the owning activity, starts that activity's timer with zero, and logs the click.
 */
package com.app.model;

import android.content.DialogInterface;
import android.view.View;

class AcceptClickListener implements View.OnClickListener {
    final AcceptShowListener showListener;
    final DialogInterface dialog;

    AcceptClickListener(AcceptShowListener a, DialogInterface d) {
        showListener = a;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        DeviceUtils2.openAccessSettings(showListener.activity);
        // The timer is started only after the settings screen has been requested.
        showListener.activity.timer.start(0L);
        EventLogger.logAcceptClick();
    }

}
