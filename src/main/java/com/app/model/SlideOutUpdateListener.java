package com.app.model;

import android.animation.ValueAnimator;

class SlideOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HomePanel owner;

    SlideOutUpdateListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (this.owner.rootView != null) {
            this.owner.rootView.setX((Float) animation.getAnimatedValue());
        }
    }

}
