/*
 * Copies each animated value, from 0 to 1, onto the tip layout's alpha during fadeIn. The Float
 * cast works because the animator was built with ofFloat.
 */
package com.app.model;

import android.animation.ValueAnimator;

class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BaseVideoListFragment fragment;

    FadeInUpdateListener(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        fragment.fadingLayout.setAlpha((Float) valueAnimator.getAnimatedValue());
    }
}
