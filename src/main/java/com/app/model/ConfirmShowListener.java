/*
 * Fills the shared confirm-dialog layout with secondary-mode text and attaches its cancel and
 * confirm handlers. The handlers reach back through this object for the dialog, the toggle
 * listener and the captured checked value.
 */
package com.app.model;

import android.content.DialogInterface;
import android.widget.TextView;

class ConfirmShowListener implements DialogInterface.OnShowListener {
    final ToggleCheckedListener toggleListener;
    final AppDialog dialog;
    /**
     * The toggle's new state at the moment the dialog was opened; ConfirmButtonListener applies it
     * on confirm.
     */
    final boolean checked;

    ConfirmShowListener(ToggleCheckedListener listener, AppDialog dialog, boolean checked) {
        toggleListener = listener;
        this.dialog = dialog;
        this.checked = checked;
    }

    @Override
    public void onShow(DialogInterface d) {
        // All four views must exist in the confirm layout, since the casts and setText calls
        // assume they are non-null TextViews.
        TextView title = (TextView) dialog.findViewById(ViewIds.TITLE_VIEW);
        TextView message = (TextView) dialog.findViewById(ViewIds.MESSAGE_VIEW);
        TextView cancel = (TextView) dialog.findViewById(ViewIds.CANCEL_BUTTON);
        TextView confirm = (TextView) dialog.findViewById(ViewIds.CONFIRM_BUTTON);

        title.setText(StringRes.SECONDARY_TITLE);
        message.setText(StringRes.SECONDARY_MESSAGE);
        cancel.setText(StringRes.CANCEL_LABEL);
        confirm.setText(StringRes.CONFIRM_LABEL);
        // Cancel and confirm get separate handlers; only confirm changes the launcher's enabled
        // state.
        cancel.setOnClickListener(new CancelButtonListener(this));
        confirm.setOnClickListener(new ConfirmButtonListener(this));
    }

}
