/*
 * When its dialog closes, dismisses both of the activity's side panels and refreshes the dialog
 * host activity.
 */
package com.app.model;

import android.content.DialogInterface;

import com.host.DialogHostActivity;

class PanelDismissListener implements DialogInterface.OnDismissListener {
    final ZoomDialogClickListener clickListener;

    PanelDismissListener(ZoomDialogClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        // Both panels are dismissed before the refresh, so the refreshed state no longer includes
        // them.
        clickListener.activity.leftPanel.dismiss();
        clickListener.activity.rightPanel.dismiss();
        DialogHostActivity.refreshState(clickListener.activity);
    }

}
