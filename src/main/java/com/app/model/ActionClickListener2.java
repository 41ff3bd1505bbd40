package com.app.model;

import android.view.View;

import com.permission.PermissionActivity;
import com.shared.EventNames;
import com.shared.EventTracker;
import com.shared.NetworkState;
import com.shared.Preferences;

public class ActionClickListener2 implements View.OnClickListener {

    final PermissionActivity activity;

    public ActionClickListener2(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.log(EventNames.PERMISSION_ACTION);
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
