package com.app.model;

import android.view.View;

import com.permission.PermissionActivity;
import com.shared.EventNames;
import com.shared.EventTracker;

public class CloseClickListener2 implements View.OnClickListener {

    final PermissionActivity activity;

    public CloseClickListener2(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.log(EventNames.PERMISSION_CLOSE);
        activity.finish();
        if (ActionCallbackHolder.callback != null) {
            ActionCallbackHolder.callback.onClosed();
        }
    }
}
