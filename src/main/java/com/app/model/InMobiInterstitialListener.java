package com.app.model;

import com.inmobi.ads.InMobiInterstitial;

class InMobiInterstitialListener implements InMobiInterstitial.InterstitialAdListener2 {
    final InMobiInterstitialAd owner;
    final AdCallback listener;

    InMobiInterstitialListener(InMobiInterstitialAd owner, AdCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
