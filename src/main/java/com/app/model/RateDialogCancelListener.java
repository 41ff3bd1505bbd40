package com.app.model;

import android.view.View;

import app.video.VideoPageActivity;

/**
 * "Later": closes the rate dialog; it shows again on the next video page.
 */
public class RateDialogCancelListener implements View.OnClickListener {
    final VideoPageActivity activity;
    final ConfirmDialog2 dialog;

    public RateDialogCancelListener(VideoPageActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
