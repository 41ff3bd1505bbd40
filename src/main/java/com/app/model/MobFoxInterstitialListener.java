package com.app.model;

import com.mobfox.sdk.interstitialads.InterstitialAdListener;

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
}
