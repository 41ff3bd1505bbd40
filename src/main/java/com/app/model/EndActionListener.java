/*
 * Runs the given Runnable when an animation ends, which includes after a cancel; a null action is
 * ignored.
 */
package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndActionListener extends AnimatorListenerAdapter {
    final Runnable action;

    public EndActionListener(Runnable endAction) {
        action = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (action != null) {
            action.run();
        }
    }
}
