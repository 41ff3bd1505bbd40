/*
 * Calls show on the LoopMe banner each time its view is attached to a window, so display waits
 * until the view is in a window; detaching does nothing.
 */
package com.app.model;

import android.view.View;

import com.loopme.LoopMeBanner;

class LoopMeBannerAttachListener
        implements View.OnAttachStateChangeListener{
    final LoopMeBannerAdapter adapter;
    final LoopMeBanner banner;

    LoopMeBannerAttachListener(
            LoopMeBannerAdapter adapter,
            LoopMeBanner banner
    ){
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        banner.show();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {}
}
