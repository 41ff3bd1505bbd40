package com.app.model;

import com.google.android.gms.ads.AdListener;

class AdMobInterstitialListener extends AdListener {

    final AdMobInterstitialAdapter adapter;
    final AdRequest tracker;
    final AdCallback callback;

    AdMobInterstitialListener(AdMobInterstitialAdapter adapter, AdRequest tracker, AdCallback callback) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        callback.onDismiss(adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        callback.onError(adapter, 1, AdMobUtils.errorCodeName(errorCode), errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        // leaving the app counts as a click
        callback.onClick(adapter);
        callback.onLeftApplication(adapter);
    }

    @Override
    public void onAdLoaded() {
        adapter.adInfo = AdMobUtils.extractAdFromInterstitial(adapter.interstitial);
        AdUtils2.trackLoaded(tracker, AdStrings.LOADED_EVENT + "_" + AdUtils2.getAdapterName(adapter), adapter.adInfo);
        callback.onLoad(adapter);
    }

    @Override
    public void onAdOpened() {
        callback.onShow(adapter);
    }
}
