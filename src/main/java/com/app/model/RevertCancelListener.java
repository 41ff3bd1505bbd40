/*
 * Cancel handler for the secondary-mode confirmation dialog that undoes the user's switch-off.
 */
package com.app.model;

import android.content.DialogInterface;

class RevertCancelListener implements DialogInterface.OnCancelListener {
    final ToggleCheckedListener toggleListener;

    RevertCancelListener(ToggleCheckedListener listener) {
        toggleListener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Re-checking the toggle restores the enabled state that the user tried to turn off.
        toggleListener.toggle.setChecked(true);
        dialog.dismiss();

    }
}
