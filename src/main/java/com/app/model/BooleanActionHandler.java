/*
 * Timer callback that checks whether access is granted, tells the activity when it is, and returns
 * that flag to the caller.
 */
package com.app.model;

import com.fallback.FallbackActivity;

public class BooleanActionHandler implements TimerListener {
    final FallbackActivity activity;

    public BooleanActionHandler(FallbackActivity a) {
        activity = a;
    }

    @Override
    public boolean onRefresh() {
        boolean enabled = DeviceUtils2.isAccessGranted(activity);
        if (enabled) {
            // Runs on every refresh that sees access granted, not just the first one.
            activity.onAccessGranted();
        }
        return enabled;
    }

}
