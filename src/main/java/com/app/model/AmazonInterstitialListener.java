/*
 * Forwards Amazon SDK ad events for one adapter to the callback built in that adapter's load.
 * Unlike the AppLovin and Appnext listeners, it calls the callback directly instead of posting
 * through a handler, so events arrive on whatever thread the SDK uses. Collapse events are
 * ignored.
 */
package com.app.model;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

class AmazonInterstitialListener implements AdListener {
    
    final AmazonInterstitialAdapter adapter;
    
    final AdCallback loadCallback;
    
    AmazonInterstitialListener(final AmazonInterstitialAdapter adapter, final AdCallback loadCallback) {
        this.adapter = adapter;
        this.loadCallback = loadCallback;
    }
    
    @Override
    public void onAdCollapsed(final Ad ad) {}
    
    @Override
    public void onAdDismissed(final Ad ad) {
        loadCallback.onDismiss(adapter);
    }
    
    @Override
    public void onAdExpanded(final Ad ad) {
        loadCallback.onExpand(adapter);
    }
    
    @Override
    public void onAdFailedToLoad(final Ad ad, final AdError error) {
        // A load failure is reported with code 1, the SDK's message, and the AdError itself as the
        // detail.
        loadCallback.onError(adapter, 1, error.getMessage(), error);
    }
    
    @Override
    public void onAdLoaded(final Ad ad, final AdProperties properties) {
        loadCallback.onLoad(adapter);
    }
}
