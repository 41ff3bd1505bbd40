/*
 * Turns LoopMe interstitial events into AdUtils2 posts on AdInstance.handler for the wrapped
 * callback, with the adapter as source. Success posts loaded, show posts an impression, hide posts
 * closed and a click posts clicked.
 */
package com.app.model;

import com.loopme.LoopMeInterstitial;
import com.loopme.common.LoopMeError;

class LoopMeInterstitialListener implements LoopMeInterstitial.Listener{
    final LoopMeInterstitialAdapter adapter;
    final AdCallback callback;

    LoopMeInterstitialListener(
            LoopMeInterstitialAdapter adapter,
            AdCallback callback
    ){
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial interstitial) {
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onLoopMeInterstitialLoadFail(LoopMeInterstitial interstitial, LoopMeError error) {
        // A failure posts code 1 with the SDK error's message and the error object as detail.
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, error.getMessage(), error);
    }

    @Override
    public void onLoopMeInterstitialShow(LoopMeInterstitial interstitial) {
        AdUtils2.postAdImpression(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onLoopMeInterstitialHide(LoopMeInterstitial interstitial) {
        AdUtils2.postAdClosed(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onLoopMeInterstitialClicked(LoopMeInterstitial interstitial) {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }
}
