package com.shared;

import android.animation.ValueAnimator;

import com.SplashActivity;

/** Shows the loading progress (0-100) as a percentage. */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SplashActivity activity;

    public ProgressUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SplashActivity.getLoadingText(activity).setText(animation.getAnimatedValue() + "%");
    }
}
