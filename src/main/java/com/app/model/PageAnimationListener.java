/*
 * Relays the end of an Android animation to the host activity with the page position fixed at
 * construction; start and repeat events are ignored.
 */
package com.app.model;

import android.view.animation.Animation;

class PageAnimationListener implements Animation.AnimationListener {
    final HostActivity owner;
    final int position;

    PageAnimationListener(HostActivity main, int finalPosition) {
        owner = main;
        position = finalPosition;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    	owner.onPageAnimationEnd(position);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
