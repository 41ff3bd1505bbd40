/*
 * Relays MoPub interstitial events one to one to the adapter's callback: click, dismiss, load and
 * show. Failure becomes error code 1 with the error's text, and the code itself is passed as the
 * underlying error.
 */
package com.app.model;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    final MoPubInterstitialAdapter adapter;
    final AdCallback callback;

    MoPubInterstitialListener(MoPubInterstitialAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        callback.onClick(adapter);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        callback.onDismiss(adapter);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        callback.onError(adapter, 1, MoPubErrorMessages.toMessage(errorCode), errorCode);
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        callback.onLoad(adapter);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        // This reaches the callback in addition to the showing event the adapter posts from show.
        callback.onShow(adapter);
    }
}
