/*
 * Keeps SlideHint's loop going. The target is made visible when a slide starts and invisible when
 * it ends. 400 ms after each end, the hint's hideRunnable is posted, and it calls slideIn again.
 * The slide therefore repeats until SlideHint.cancel removes the pending callback.
 */
package com.app.model;

import android.view.View;
import android.view.animation.Animation;

class SlideAnimationListener implements Animation.AnimationListener {
    final SlideHint hint;

    SlideAnimationListener(SlideHint hint) {
        this.hint = hint;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        hint.target.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        hint.target.setVisibility(View.INVISIBLE);
        hint.handler.postDelayed(hint.hideRunnable, 400);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
