/*
 * Relays Google ad SDK lifecycle events for one NativeAdAdapter to its AdCallback. Opening maps to
 * onClick, closing to onDismiss and leaving the app to onLeftApplication. A load failure becomes
 * onError with code 1, the error code's name and the raw code.
 */
package com.app.model;

import com.google.android.gms.ads.AdListener;

class AdLoaderListener extends AdListener {

    final NativeAdAdapter adapter;

    final AdCallback listener;

    AdLoaderListener(NativeAdAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdOpened() {
        listener.onClick(adapter);
    }

    @Override
    public void onAdClosed() {
        listener.onDismiss(adapter);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onLeftApplication(adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        listener.onError(adapter, 1, AdMobUtils.errorCodeName(errorCode), errorCode);
    }

    /**
     * A successful load is not reported here: the format-specific loaded listeners set the ad on
     * the adapter and call onLoad themselves.
     */
    @Override
    public void onAdLoaded() {
    }

}
