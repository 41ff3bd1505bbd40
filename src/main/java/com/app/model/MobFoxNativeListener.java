/*
 * Handles MobFox native results for the adapter. A ready ad is stored with its custom event and
 * reported as loaded. Errors become code 1 with the exception, and clicks are reported as clicks.
 * Each event is posted to AdInstance.handler through AdUtils2 rather than delivered directly.
 */
package com.app.model;

import com.mobfox.sdk.nativeads.NativeListener;
import com.mobfox.sdk.customevents.CustomEventNative;
import com.mobfox.sdk.nativeads.Native;
import com.mobfox.sdk.nativeads.NativeAd;

class MobFoxNativeListener implements NativeListener {
    final MobFoxNativeAdapter adapter;
    final AdCallback callback;

    MobFoxNativeListener(MobFoxNativeAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onNativeReady(Native nativeLoader, CustomEventNative event, NativeAd ad) {
        // Both fields are set before the loaded event is posted, so createView and registerView
        // can use them once it is handled.
        adapter.customEvent = event;
        adapter.nativeAd = ad;
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onNativeError(Exception e) {
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, e.getMessage(), e);
    }

    @Override
    public void onNativeClick(NativeAd ad) {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }
}
