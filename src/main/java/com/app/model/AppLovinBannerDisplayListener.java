/*
 * Turns AppLovin banner display events into impression reports and hide events into closed
 * reports. Both go through AdUtils2 with the shared AdInstance.handler and the callback from the
 * adapter's load.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinBannerDisplayListener implements AppLovinAdDisplayListener {
    
    final AppLovinBannerAdapter adapter;
    final AdCallback listener;
    
    AppLovinBannerDisplayListener(final AppLovinBannerAdapter adapter, final AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        AdUtils2.postAdImpression(AdInstance.handler, listener, adapter);
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        AdUtils2.postAdClosed(AdInstance.handler, listener, adapter);
    }
}
