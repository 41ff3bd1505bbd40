/*
 * Bridges an expand animation to its Pager: the start rotates the pager's indicator from 0 to 180,
 * and the end reports the stored index through onExpandEnd.
 */
package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExpandAnimationListener extends AnimatorListenerAdapter {
    final Pager owner;
    /**
     * Fixed at construction and passed unchanged to onExpandEnd when the animation finishes.
     */
    final int index;

    ExpandAnimationListener(Pager owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.onExpandEnd(index);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.indicator.animateRotation(0, 180);
    }
}
