package com.app.model;

import android.animation.ValueAnimator;

import com.permission.PermissionActivity;

public class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final PermissionActivity activity;

    public PositionUpdateListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float x = (Float) animation.getAnimatedValue();
        PermissionActivity.getRootLayout(activity).setX(x);
    }
}
