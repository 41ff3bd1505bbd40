/*
 * Relays clicks on an AppLovin banner to the callback from its adapter's load, through AdUtils2
 * with the shared AdInstance.handler.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinBannerClickListener implements AppLovinAdClickListener {
    
    final AppLovinBannerAdapter adapter;
    final AdCallback listener;
    
    AppLovinBannerClickListener(final AppLovinBannerAdapter adapter, final AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        AdUtils2.postAdClicked(AdInstance.handler, listener, adapter);
    }
}
