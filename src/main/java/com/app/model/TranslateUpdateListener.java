/*
 * Moves the host activity's content view vertically to follow an int animation. It either shifts
 * the view by the change since the last frame or sets translationY outright.
 */
package com.app.model;

import android.animation.ValueAnimator;

class TranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HostActivity owner;
    private int lastOffset;

    TranslateUpdateListener(HostActivity owner) {
        this.owner = owner;
        this.lastOffset = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue must hold an Integer; any other type makes this cast throw
        // ClassCastException.
        int currentValue = (int) animation.getAnimatedValue();
        if (HostActivity.USE_OFFSET) {
            // Passes the change since the last frame, so values 0, 30 and 50 move the view by 0,
            // 30 and 20.
            ViewOffsets.offsetTopAndBottom(this.owner.contentView, currentValue - lastOffset);
        } else {
            owner.contentView.setTranslationY(currentValue);
        }
        lastOffset = currentValue;
    }
}
