package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.SplashActivity2;

/** Removes a spinner ripple once it has faded out. */
public class ViewRemovingListener extends AnimatorListenerAdapter {

    final SplashActivity2 activity;
    final View view;

    public ViewRemovingListener(SplashActivity2 activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity2.getContentLayer(activity).removeView(view);
    }
}
