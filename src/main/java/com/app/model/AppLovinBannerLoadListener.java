/*
 * Reports the outcome of an AppLovin banner request: a received ad becomes a loaded event and a
 * failure becomes an error event.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinBannerLoadListener implements AppLovinAdLoadListener {
    
    final AppLovinBannerAdapter adapter;
    final AdCallback listener;
    
    AppLovinBannerLoadListener(final AppLovinBannerAdapter adapter, final AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        AdUtils2.postAdLoaded(AdInstance.handler, listener, adapter);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The SDK's numeric code is passed both as the error code and as the error detail.
        AdUtils2.postAdError(AdInstance.handler, listener, adapter, errorCode, "failed to receive ad", errorCode);
    }
}
