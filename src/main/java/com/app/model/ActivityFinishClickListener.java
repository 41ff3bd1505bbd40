/*
 * Closes the given activity by calling finish on it each time the view this listener is attached
 * to is clicked.
 */
package com.app.model;

import android.app.Activity;
import android.view.View;

final class ActivityFinishClickListener implements View.OnClickListener {
    final Activity activity;

    ActivityFinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
