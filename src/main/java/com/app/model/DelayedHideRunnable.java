/*
 * Posted by showLoadMoreTip so that the tip layout fades out once its delay has passed.
 */
package com.app.model;

class DelayedHideRunnable implements Runnable {
    final BaseVideoListFragment fragment;

    DelayedHideRunnable(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fadeOut();
    }
}
