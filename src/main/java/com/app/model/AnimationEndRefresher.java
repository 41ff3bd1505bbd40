package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.SplashActivity2;

/** Once the detail panel is in, the result panel follows and the mascot welcomes. */
public class AnimationEndRefresher extends AnimatorListenerAdapter {

    final SplashActivity2 activity;

    public AnimationEndRefresher(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity2.runShowResultPanel(activity);
        SplashActivity2.runShowWelcome(activity);
    }
}
