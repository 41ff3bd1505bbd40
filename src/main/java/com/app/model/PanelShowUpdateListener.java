package com.app.model;

import android.animation.ValueAnimator;
import android.view.View;

import com.FloatingPanelView;

/** Fades the picker's card in and lifts it into place as the value goes 0 to 1. */
public class PanelShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingPanelView panel;

    public PanelShowUpdateListener(FloatingPanelView panel) {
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
