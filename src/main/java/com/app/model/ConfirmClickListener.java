/*
 * Confirm button of the disable dialog: it keeps the toggle on and moves the launcher from
 * secondary to primary mode.
 */
package com.app.model;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ToggleShowListener showListener;

    ConfirmClickListener(ToggleShowListener listener) {
        showListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Re-checking the toggle undoes the user's switch-off, so the toggle keeps showing the
        // enabled state.
        showListener.toggleListener.toggle.setChecked(true);
        // Secondary is cleared before primary is set, so both are never set together.
        LauncherIntents.setSecondary(false);
        LauncherIntents.setPrimary(true);
        showListener.dialog.dismiss();
        EventLogger.logConfirmPrimary();
    }

}
