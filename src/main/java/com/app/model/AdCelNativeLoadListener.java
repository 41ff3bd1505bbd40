package com.app.model;

import co.adcel.nativeads.AdCelNative;
import co.adcel.nativeads.NativeAd;

import java.util.List;

class AdCelNativeLoadListener implements AdCelNative.AdLoadListener {

    final AdCelNativeAdapter owner;
    final AdCallback callback;

    AdCelNativeLoadListener(AdCelNativeAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(List<NativeAd> ads) {
        owner.nativeAd = ads != null && !ads.isEmpty() ? ads.get(0) : null;
        AdUtils2.postAdLoaded(AdInstance.handler, callback, owner);
    }

    @Override
    public void onAdLoadFailed(String error) {
        AdUtils2.postAdError(AdInstance.handler, callback, owner, 1, error, error);
    }
}
