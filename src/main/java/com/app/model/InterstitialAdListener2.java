/*
 * Turns interstitial SDK callbacks for one InterstitialAdAdapter into AdUtils2 post calls on the
 * static AdInstance.handler. It handles load, failure, shown (reported as an impression), click
 * and close.
 */
package com.app.model;

import com.sdk.ad.Iface.InterstitialAdListener;
import com.sdk.ad.interstitial.InterstitialAd;

class InterstitialAdListener2 implements InterstitialAdListener {

    final InterstitialAdAdapter adapter;

    final AdCallback listener;

    InterstitialAdListener2(InterstitialAdAdapter adapter, AdCallback<BaseInterstitialAdapter> listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdUtils2.postAdLoaded(AdInstance.handler, listener, adapter);
    }

    @Override
    public void onAdFailed(InterstitialAd ad, String error) {
        // Failure uses code 1 and passes the SDK's error string both as the message and as the
        // detail.
        AdUtils2.postAdError(AdInstance.handler, listener, adapter, 1, error, error);
    }

    @Override
    public void onAdShown(InterstitialAd ad) {
        AdUtils2.postAdImpression(AdInstance.handler, listener, adapter);
    }

    @Override
    public void onAdClicked(InterstitialAd ad) {
        AdUtils2.postAdClicked(AdInstance.handler, listener, adapter);
    }

    @Override
    public void onAdClosed(InterstitialAd ad) {
        AdUtils2.postAdClosed(AdInstance.handler, listener, adapter);
    }
}
