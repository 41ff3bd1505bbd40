/*
 * Adapts Facebook interstitial SDK callbacks to the app's AdCallback, always reporting the
 * wrapping FacebookInterstitialAd rather than the SDK's own Ad object. On load it first fills the
 * adapter's adInfo from the SDK interstitial and records the load with the request tracker under
 * the cache prefix plus adapter name, and only then notifies the listener.
 */
package com.app.model;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {
    final FacebookInterstitialAd ad;
    final AdCallback listener;
    final AdRequest tracker;

    FacebookInterstitialListener(FacebookInterstitialAd ad, AdCallback listener, AdRequest tracker) {
        this.ad = ad;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onDismiss(this.ad);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every SDK error is reported with code 1, with the SDK's message and the AdError itself
        // passed on as text and extra.
        int code = 1;
        listener.onError(this.ad, code, adError.getErrorMessage(), adError);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.adInfo = AdUtils.fromInterstitial(this.ad.interstitial);
        AdUtils2.trackLoaded(tracker, AdStrings.CACHE_KEY_PREFIX + "_" + AdUtils2.getAdapterName(this.ad), this.ad.adInfo);
        listener.onLoad(this.ad);
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onClick(this.ad);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        listener.onImpression(this.ad);
    }
}
