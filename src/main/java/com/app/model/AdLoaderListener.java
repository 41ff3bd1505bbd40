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
        listener.onAdClicked(adapter);
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(adapter);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication(adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        listener.onAdFailed(adapter, 1, AdMobUtils.errorCodeName(errorCode), errorCode);
    }

    @Override
    public void onAdLoaded() {
    }

}
