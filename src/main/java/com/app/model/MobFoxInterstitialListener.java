/*
 * Turns MobFox interstitial callbacks into AdUtils2 posts on AdInstance.handler for the wrapped
 * callback, with the adapter as source. Loaded posts loaded, shown posts an impression, a click
 * posts clicked and closed posts closed.
 */
package com.app.model;

import com.mobfox.sdk.interstitialads.InterstitialAdListener;
import com.mobfox.sdk.interstitialads.InterstitialAd;

class MobFoxInterstitialListener implements InterstitialAdListener {
    final MobFoxInterstitialAdapter adapter;
    final AdCallback callback;

    MobFoxInterstitialListener(
            MobFoxInterstitialAdapter adapter,
            AdCallback callback
    ){
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitial) {
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onInterstitialFailed(InterstitialAd interstitial, Exception e) {
        // A failure posts code 1 with the exception's message and the exception as detail.
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, e.getMessage(), e);
    }

    @Override
    public void onInterstitialShown(InterstitialAd interstitial) {
        AdUtils2.postAdImpression(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onInterstitialClicked(InterstitialAd interstitial) {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onInterstitialClosed(InterstitialAd interstitial) {
        AdUtils2.postAdClosed(AdInstance.handler, callback, adapter);
    }
}
