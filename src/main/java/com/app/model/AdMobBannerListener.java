package com.app.model;

import com.google.android.gms.ads.AdListener;

class AdMobBannerListener extends AdListener {

    final AdMobBannerAdapter adapter;
    final AdRequest tracker;
    final int requestCode;
    final AdCallback callback;

    AdMobBannerListener(AdMobBannerAdapter adapter, AdRequest tracker, int requestCode, AdCallback callback) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.requestCode = requestCode;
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
        callback.onLeftApplication(adapter);
    }

    @Override
    public void onAdLoaded() {
        adapter.adInfo = AdMobUtils.extractAdFromView(adapter.adView);
        AdUtils2.trackLoaded(tracker, AdStrings.LOADED_EVENT + "_" + AdUtils2.getAdapterName(adapter) + "_" + requestCode, adapter.adInfo);
        callback.onLoad(adapter);
    }

    @Override
    public void onAdOpened() {
        callback.onClick(adapter);
    }
}
