/*
 * Translates Appnext native-ad load, error and click events into loaded, error and clicked reports
 * for one adapter, posted through AdUtils2 with AdInstance.handler.
 */
package com.app.model;

import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAd;

class AppnextNativeAdListener extends NativeAdListener {
    
    final AppnextNativeAdapter adapter;
    final AdCallback callback;
    
    AppnextNativeAdListener(final AppnextNativeAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onError(NativeAd nativeAd, String error) {
        // Errors carry code 1, with the SDK's message as both the text and the detail.
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, error, error);
    }

    @Override
    public void onAdClicked(NativeAd nativeAd) {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }
}
