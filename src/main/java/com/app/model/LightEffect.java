package com.app.model;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A light band sweeping across an ad card, over and over.
 */
public class LightEffect {
    private final View light;

    public LightEffect(View light) {
        this.light = light;
    }

    public void start() {
        if (light == null) {
            return;
        }
        TranslateAnimation sweep = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        sweep.setDuration(1500);
        sweep.setStartOffset(1000);
        sweep.setRepeatCount(Animation.INFINITE);
        light.startAnimation(sweep);
    }
}
