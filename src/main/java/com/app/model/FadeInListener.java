/*
 * Animator listener for fadeIn. It makes the fragment's tip layout visible when the animation
 * starts, so the alpha change from 0 can be seen.
 */
package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FadeInListener extends AnimatorListenerAdapter {

    final BaseVideoListFragment fragment;

    FadeInListener(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        fragment.fadingLayout.setVisibility(View.VISIBLE);
    }
}
