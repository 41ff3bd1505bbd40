/*
 * Applies each animated value, falling from 1 to 0, to the tip layout's alpha during fadeOut. The
 * Float cast works because the animator was built with ofFloat.
 */
package com.app.model;

import android.animation.ValueAnimator;

class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BaseVideoListFragment fragment;

    FadeOutUpdateListener(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        fragment.fadingLayout.setAlpha((Float) valueAnimator.getAnimatedValue());
    }
}
