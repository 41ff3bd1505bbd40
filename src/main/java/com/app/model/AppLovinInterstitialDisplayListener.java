package com.app.model;

import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinInterstitialDisplayListener implements AppLovinAdDisplayListener {
    
    final AppLovinInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppLovinInterstitialDisplayListener(final AppLovinInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
