package com.app.model;

import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinBannerClickListener implements AppLovinAdClickListener {
    
    final AppLovinBannerAdapter adapter;
    final AdCallback listener;
    
    AppLovinBannerClickListener(final AppLovinBannerAdapter adapter, final AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
