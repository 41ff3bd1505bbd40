/*
 * Receives the result of a MoPub native request. A failure becomes error code 1 with the code's
 * text. A loaded ad gets an event handler and is stored on the adapter.
 */
package com.app.model;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

class MoPubNativeLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    final MoPubNativeAdapter adapter;
    final AdCallback callback;

    MoPubNativeLoadListener(MoPubNativeAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        callback.onError(adapter, 1, MoPubErrorMessages.toMessage(errorCode), errorCode);
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        nativeAd.setMoPubNativeEventListener(new MoPubNativeEventHandler(this));
        // Set before onLoad so that a createView call made from the load callback finds the ad.
        adapter.nativeAd = nativeAd;
        callback.onLoad(adapter);
    }


}
