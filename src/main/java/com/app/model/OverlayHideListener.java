package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.SplashActivity2;

/** Once the welcome has shown, the scanning overlay (the spinner layer) hides. */
public class OverlayHideListener extends AnimatorListenerAdapter {

    final SplashActivity2 activity;

    public OverlayHideListener(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity2.getRootLayer(activity).setVisibility(View.GONE);
    }
}
