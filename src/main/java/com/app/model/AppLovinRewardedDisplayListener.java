package com.app.model;

import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinRewardedDisplayListener implements AppLovinAdDisplayListener {
    
    final AppLovinRewardedAdapter adapter;
    
    AppLovinRewardedDisplayListener(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }
}
