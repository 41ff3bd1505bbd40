package com.app.model;

import android.view.View;

import com.permission.PermissionActivity;

public class ActionClickListener2 implements View.OnClickListener {

    final PermissionActivity activity;

    public ActionClickListener2(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.track(EventNames.PERMISSION_ACTION);
        Preferences.getInstance().setActionClicked(true);
        if (NetworkState.isAvailable()) {
            if (NetworkState.isConnected()) {
                PermissionActivity.callOpenMainScreen(activity);
            } else {
                PermissionActivity.callUsageAccess(activity);
            }
        } else {
            PermissionActivity.callOpenMainScreen(activity);
        }
        activity.finish();
    }
}
