package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

import com.SplashActivity2;

/** Once the first messages have faded out, clears them and has the mascot speak. */
public class MessageFadeListener extends AnimatorListenerAdapter {

    final SplashActivity2 activity;

    public MessageFadeListener(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RelativeLayout messages = SplashActivity2.getMessageLayer(activity);
        messages.removeAllViews();
        messages.setAlpha(1f);
        SplashActivity2.runShowMascotLine(activity);
    }
}
