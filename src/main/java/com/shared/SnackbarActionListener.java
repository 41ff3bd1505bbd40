package com.shared;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * The OK action of a snackbar shown by a storage screen or the PIN settings: dismisses it.
 */
public class SnackbarActionListener implements View.OnClickListener {
    final Object owner;
    final Snackbar snackbar;

    public SnackbarActionListener(Object owner, Snackbar snackbar) {
        this.owner = owner;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
    }
}
