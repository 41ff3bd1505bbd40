/*
 * Turns LoopMe medium-rectangle banner events into AdUtils2 posts on AdInstance.handler for the
 * wrapped callback, with the adapter as source. Success posts loaded, show posts an impression,
 * hide posts closed and a click posts clicked.
 */
package com.app.model;

import com.loopme.LoopMeBanner;
import com.loopme.common.LoopMeError;

class LoopMeMediumRectListener implements LoopMeBanner.Listener {
    final LoopMeMediumRectAdapter adapter;
    final AdCallback callback;

    LoopMeMediumRectListener(
            LoopMeMediumRectAdapter adapter,
            AdCallback callback
    ){
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onLoopMeBannerLoadSuccess(LoopMeBanner banner) {
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onLoopMeBannerLoadFail(LoopMeBanner banner, LoopMeError error) {
        // A failure posts code 1 with the SDK error's message and the error object as detail.
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, error.getMessage(), error);
    }

    @Override
    public void onLoopMeBannerShow(LoopMeBanner banner) {
        AdUtils2.postAdImpression(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onLoopMeBannerHide(LoopMeBanner banner) {
        AdUtils2.postAdClosed(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onLoopMeBannerClicked(LoopMeBanner banner) {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }
}
