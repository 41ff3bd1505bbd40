/*
 * Fills the shared confirm-dialog layout with disable text and attaches its handlers: cancel turns
 * the feature off, while confirm keeps it on and switches to primary mode.
 */
package com.app.model;

import android.content.DialogInterface;
import android.widget.TextView;

class ToggleShowListener implements DialogInterface.OnShowListener {
    final ToggleCheckedListener toggleListener;
    final AppDialog dialog;

    ToggleShowListener(ToggleCheckedListener listener, AppDialog dialog) {
        toggleListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        TextView title = (TextView) dialog.findViewById(ViewIds.TITLE_VIEW);
        TextView message = (TextView) dialog.findViewById(ViewIds.MESSAGE_VIEW);
        TextView cancel = (TextView) dialog.findViewById(ViewIds.CANCEL_BUTTON);
        TextView confirm = (TextView) dialog.findViewById(ViewIds.CONFIRM_BUTTON);

        // The button labels are left as set by the layout; only the title and message are
        // replaced.
        title.setText(StringRes.DISABLE_TITLE);
        message.setText(StringRes.DISABLE_MESSAGE);
        cancel.setOnClickListener(new PrimaryCancelClickListener(this));
        confirm.setOnClickListener(new ConfirmClickListener(this));
    }
}
