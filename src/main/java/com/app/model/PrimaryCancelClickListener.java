/*
 * Cancel button of the disable dialog.
 */
package com.app.model;

import android.view.View;

class PrimaryCancelClickListener implements View.OnClickListener {
    final ToggleShowListener showListener;

    PrimaryCancelClickListener(ToggleShowListener listener) {
        showListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Cancels rather than dismisses, so ToggleCancelListener, set on this dialog, applies the
        // disabled state.
        showListener.dialog.cancel();
        EventLogger.logCancelPrimary();
    }

}
