package com.app.model;

import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinRewardedLoadListener implements AppLovinAdLoadListener {
    
    final AppLovinRewardedAdapter adapter;
    
    AppLovinRewardedLoadListener(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }
}
