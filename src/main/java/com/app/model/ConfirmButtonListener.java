/*
 * Confirm button of the secondary-mode confirmation dialog: it applies the pending enabled state,
 * refreshes the activity and closes the dialog.
 */
package com.app.model;

import android.view.View;

import com.fallback.FallbackActivity;

class ConfirmButtonListener implements View.OnClickListener {
    final ConfirmShowListener showListener;

    ConfirmButtonListener(ConfirmShowListener dialogShowListener) {
        showListener = dialogShowListener;
    }

    @Override
    public void onClick(View v) {
        // The captured checked value is false on the only path that builds this dialog, so
        // confirming turns the feature off.
        LauncherIntents.setEnabled(showListener.checked);
        FallbackActivity.refreshState(showListener.toggleListener.activity);
        showListener.dialog.dismiss();
        EventLogger.logConfirmSecondary();
    }

}
