/*
 * Attached to each loaded MoPub native ad, it forwards the ad's clicks to onClick and its
 * impressions to onShow, using the load listener's adapter and callback.
 */
package com.app.model;

import android.view.View;

import com.mopub.nativeads.NativeAd;

class MoPubNativeEventHandler implements NativeAd.MoPubNativeEventListener {
    final MoPubNativeLoadListener loadListener;

    MoPubNativeEventHandler(MoPubNativeLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onClick(View view) {
        loadListener.callback.onClick(loadListener.adapter);
    }

    @Override
    public void onImpression(View view) {
        loadListener.callback.onShow(loadListener.adapter);
    }
}
