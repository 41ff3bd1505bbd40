/*
 * Cancel button of the secondary-mode confirmation dialog.
 */
package com.app.model;

import android.view.View;

class CancelButtonListener implements View.OnClickListener {
    final ConfirmShowListener showListener;

    CancelButtonListener(ConfirmShowListener listener) {
        showListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Cancels rather than dismisses, so the cancel listener that ToggleCheckedListener set on
        // this dialog (RevertCancelListener) can re-check the toggle.
        showListener.dialog.cancel();
        EventLogger.logCancelSecondary();
    }

}
