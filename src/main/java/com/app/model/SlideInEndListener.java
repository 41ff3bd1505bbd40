package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SlideInEndListener extends AnimatorListenerAdapter {
    final HomePanel owner;
    private boolean canceled;

    SlideInEndListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!canceled) {
            this.owner.release();
        }
    }

}
