/*
 * Maps AppLovin rewarded-ad display and hide to showing and closed events. The callback is taken
 * from the adapter as each event fires, so it is whatever callback the adapter holds at that
 * moment.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinRewardedDisplayListener implements AppLovinAdDisplayListener {
    
    final AppLovinRewardedAdapter adapter;
    
    AppLovinRewardedDisplayListener(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        AdUtils2.postAdShowing(AdInstance.handler, adapter.callback, adapter);
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        AdUtils2.postAdClosed(AdInstance.handler, adapter.callback, adapter);
    }
}
