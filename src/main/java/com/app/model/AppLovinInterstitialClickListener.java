package com.app.model;

import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinInterstitialClickListener implements AppLovinAdClickListener {
    
    final AppLovinInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppLovinInterstitialClickListener(final AppLovinInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
