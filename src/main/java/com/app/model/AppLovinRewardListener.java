package com.app.model;

import com.applovin.sdk.AppLovinAdRewardListener;

class AppLovinRewardListener implements AppLovinAdRewardListener {
    
    final AppLovinRewardedAdapter adapter;
    
    AppLovinRewardListener(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }
}
