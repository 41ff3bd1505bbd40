package com.app.model;

import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinRewardedClickListener implements AppLovinAdClickListener {
    
    final AppLovinRewardedAdapter adapter;
    
    AppLovinRewardedClickListener(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }
}
