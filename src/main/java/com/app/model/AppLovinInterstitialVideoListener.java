package com.app.model;

import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

class AppLovinInterstitialVideoListener implements AppLovinAdVideoPlaybackListener {
    
    final AppLovinInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppLovinInterstitialVideoListener(final AppLovinInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
