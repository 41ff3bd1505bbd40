/*
 * Refreshes the dialog host activity whenever the selection dialog closes, whether by choice or
 * any other dismissal.
 */
package com.app.model;

import android.content.DialogInterface;

import com.host.DialogHostActivity;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final DialogOpenListener opener;

    DialogDismissListener(DialogOpenListener d) {
        opener = d;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogHostActivity.refreshState(opener.activity);
    }

}
