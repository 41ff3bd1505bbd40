/*
 * Relays clicks on an AppLovin interstitial to the callback it was built with, tagged with its
 * adapter and sent through AdUtils2 with the shared AdInstance.handler.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinInterstitialClickListener implements AppLovinAdClickListener {
    
    final AppLovinInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppLovinInterstitialClickListener(final AppLovinInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }
}
