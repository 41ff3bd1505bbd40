package com.app.model;

import android.animation.ValueAnimator;
import android.view.View;

import com.FloatingPanelView;

/** Fades the picker's card out and drops it as the value goes 1 to 0. */
public class PanelHideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingPanelView panel;

    public PanelHideUpdateListener(FloatingPanelView panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        View container = FloatingPanelView.getContainer(panel);
        container.setAlpha(Math.max(0f, Math.min(1f, value)));
        container.setTranslationY((1f - value) * container.getHeight() / 2f);
    }
}
