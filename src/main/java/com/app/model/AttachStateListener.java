/*
 * Tracks a view's window attachment to drive ad callbacks. On attach it posts a showing event for
 * the ad through the handler, and on detach it dismisses the ad only when dismissOnDetach is set.
 * Each event is passed on to the optional delegate after the ad work is done, so a caller's own
 * attach handling still runs. A null delegate skips that step.
 */
package com.app.model;

import android.os.Handler;
import android.view.View;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    final Logger3 logger;
    final View.OnAttachStateChangeListener delegate;
    final AdInstance ad;
    final AdCallback listener;
    final Handler handler;
    final boolean dismissOnDetach;

    AttachStateListener(Logger3 logger, Handler handler, AdCallback listener, AdInstance ad, View.OnAttachStateChangeListener delegate, boolean dismissOnDetach) {
        this.logger = logger;
        this.handler = handler;
        this.listener = listener;
        this.ad = ad;
        this.delegate = delegate;
        this.dismissOnDetach = dismissOnDetach;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        AdUtils2.postAdShowing(handler, listener, ad);
        if(delegate != null) {
            delegate.onViewAttachedToWindow(view);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if(dismissOnDetach) {
            ad.dismiss();
        }
        if(delegate != null) {
            delegate.onViewDetachedFromWindow(view);
        }
    }
}
