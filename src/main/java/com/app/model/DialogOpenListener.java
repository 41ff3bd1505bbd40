/*
 * Opens the selection dialog from a click: it builds the dialog with the dialog theme and
 * selection layout, then attaches show and dismiss handlers before showing it.
 */
package com.app.model;

import android.view.LayoutInflater;
import android.view.View;

import com.host.DialogHostActivity;

public class DialogOpenListener implements View.OnClickListener {
    final DialogHostActivity activity;
    /**
     * Kept so SelectionClickListener can inflate the floating panel layout later.
     */
    final LayoutInflater inflater;

    public DialogOpenListener(DialogHostActivity a, LayoutInflater inflater) {
        activity = a;
        this.inflater = inflater;
    }

    @Override
    public void onClick(View v) {
        EventLogger.logOpenSelection();
        DialogBuilder builder = new DialogBuilder(activity, ThemeIds.DIALOG_THEME);
        builder.setLayout(LayoutIds.SELECTION_DIALOG_LAYOUT);
        AppDialog dialog = builder.create();
        // Both listeners must be set before show(), or the show callback that wires the option
        // views would not run.
        dialog.setOnShowListener(new SelectionDialogShowListener(this, dialog));
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.show();
    }

}
