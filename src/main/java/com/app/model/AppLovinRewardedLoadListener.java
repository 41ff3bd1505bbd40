/*
 * Reports AppLovin rewarded-ad load results as loaded or error events, using the callback the
 * adapter holds when the result arrives.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinRewardedLoadListener implements AppLovinAdLoadListener {
    
    final AppLovinRewardedAdapter adapter;
    
    AppLovinRewardedLoadListener(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        AdUtils2.postAdLoaded(AdInstance.handler, adapter.callback, adapter);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The numeric code serves as both the error code and the detail.
        AdUtils2.postAdError(AdInstance.handler, adapter.callback, adapter, errorCode, "failed to receive ad", errorCode);
    }
}
