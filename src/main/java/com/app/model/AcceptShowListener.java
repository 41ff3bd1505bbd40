/*
 * Wires the accept button once the access dialog is shown, so the click handler can reach both the
 * activity and the dialog instance that was shown.
 */
package com.app.model;

import android.content.DialogInterface;

import com.fallback.FallbackActivity;

public class AcceptShowListener implements DialogInterface.OnShowListener {
    final FallbackActivity activity;
    final AppDialog dialog;

    public AcceptShowListener(FallbackActivity a, AppDialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onShow(DialogInterface d) {
        // The lookup runs in onShow, after the dialog's layout is in place, and hands the shown
        // DialogInterface to the click listener so it can dismiss it.
        dialog.findViewById(ViewIds.ACCEPT_BUTTON).setOnClickListener(
                new AcceptClickListener(this, d));
    }

}
