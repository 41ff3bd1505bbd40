/*
 * Maps AppLovin interstitial display to a showing event and hide to a closed event. Unlike the
 * banner listener, display is not reported as an impression. Both go through AdUtils2 with
 * AdInstance.handler.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinInterstitialDisplayListener implements AppLovinAdDisplayListener {
    
    final AppLovinInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppLovinInterstitialDisplayListener(final AppLovinInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        AdUtils2.postAdShowing(AdInstance.handler, callback, adapter);
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        AdUtils2.postAdClosed(AdInstance.handler, callback, adapter);
    }
}
