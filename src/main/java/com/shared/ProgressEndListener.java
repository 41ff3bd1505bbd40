package com.shared;

import android.animation.Animator;

import com.SplashActivity;

/** At the end of the loading progress, shows the ad if it has come, else lets the ad show when it comes. */
public class ProgressEndListener implements Animator.AnimatorListener {

    final SplashActivity activity;

    public ProgressEndListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity.setAnimationFinished(activity, true);
        if (SplashActivity.getAdContainer(activity).getChildCount() > 0) {
            SplashAdCallback.showAd(activity);
        }
    }

    @Override public void onAnimationStart(Animator animation) {}
    @Override public void onAnimationCancel(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}
}
