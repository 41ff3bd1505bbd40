package com.app.model;

import com.cloudtech.ads.callback.CTAdEventListener;

class InterstitialEventListener extends CTAdEventListener {
    final CloudInterstitialAd interstitial;
    final AdCallback loadCallback;

    InterstitialEventListener(CloudInterstitialAd interstitial, AdCallback loadCallback) {
        this.interstitial = interstitial;
        this.loadCallback = loadCallback;
    }
}
