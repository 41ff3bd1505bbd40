/*
 * Animator listener for fadeOut. It hides the tip layout with GONE once alpha reaches 0, so the
 * layout no longer takes space or receives touches.
 */
package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FadeOutListener extends AnimatorListenerAdapter {

    final BaseVideoListFragment fragment;

    FadeOutListener(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        fragment.fadingLayout.setVisibility(View.GONE);
    }
}
