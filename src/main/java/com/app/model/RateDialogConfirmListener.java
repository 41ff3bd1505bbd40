package com.app.model;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.video.VideoPageActivity;

/**
 * "Rate now": remembers that the user rated, closes the dialog and opens the app's store page.
 */
public class RateDialogConfirmListener implements View.OnClickListener {
    final VideoPageActivity activity;
    final ConfirmDialog2 dialog;

    public RateDialogConfirmListener(VideoPageActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserPrefs.setRateStatus(1);
        dialog.dismiss();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
