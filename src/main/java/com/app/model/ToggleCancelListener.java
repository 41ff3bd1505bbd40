/*
 * Cancel handler for the disable dialog: it applies the toggle's captured state, refreshes the
 * activity and closes the dialog.
 */
package com.app.model;

import android.content.DialogInterface;

import com.fallback.FallbackActivity;

class ToggleCancelListener implements DialogInterface.OnCancelListener {
    final ToggleCheckedListener toggleListener;
    final boolean checked;

    ToggleCancelListener(ToggleCheckedListener listener, boolean checked) {
        toggleListener = listener;
        this.checked = checked;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The captured value is false on the only path that builds this listener, so cancelling
        // the dialog still turns the feature off.
        LauncherIntents.setEnabled(checked);
        FallbackActivity.refreshState(toggleListener.activity);
        dialog.dismiss();
    }
}
