/*
 * Relays clicks on an AppLovin rewarded ad, reading the adapter's callback field at click time
 * instead of holding its own copy, and posts through AdUtils2 with AdInstance.handler.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinRewardedClickListener implements AppLovinAdClickListener {
    
    final AppLovinRewardedAdapter adapter;
    
    AppLovinRewardedClickListener(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        AdUtils2.postAdClicked(AdInstance.handler, adapter.callback, adapter);
    }
}
