package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.FloatingPanelView;

/** Takes the picker out of its window once it has faded out. */
public class PanelHideListener extends AnimatorListenerAdapter {
    final FloatingPanelView panel;

    public PanelHideListener(FloatingPanelView panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FloatingPanelView.removeFromWindow(panel);
    }
}
