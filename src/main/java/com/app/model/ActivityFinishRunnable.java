/*
 * Calls finish on the stored activity when run, so closing the activity can be posted to a handler
 * or deferred.
 */
package com.app.model;

import android.app.Activity;

final class ActivityFinishRunnable implements Runnable {
    final Activity activity;

    ActivityFinishRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
