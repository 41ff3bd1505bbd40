package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

import com.SplashActivity2;

/** Once all messages have faded out, the scan stops and the detail panel comes in. */
public class FooterFadeListener extends AnimatorListenerAdapter {

    final SplashActivity2 activity;

    public FooterFadeListener(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity2.setRunning(activity, false);
        RelativeLayout messages = SplashActivity2.getMessageLayer(activity);
        messages.removeAllViews();
        messages.setAlpha(1f);
        SplashActivity2.runShowDetailPanel(activity);
    }
}
