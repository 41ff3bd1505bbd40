package com.app.model;

import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinBannerDisplayListener implements AppLovinAdDisplayListener {
    
    final AppLovinBannerAdapter adapter;
    final AdCallback listener;
    
    AppLovinBannerDisplayListener(final AppLovinBannerAdapter adapter, final AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
