package com.app.model;

class BannerLoadListener implements AdListenerInterface {
    final BannerAdapter adapter;
    final AdCallback callback;

    BannerLoadListener(BannerAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onReceiveAd(AdLoader ad, AdResponse gctError) {
        final AdStatus error = gctError != null ? gctError.getStatus() : null;
        if (error == AdStatus.ERROR) {
            callback.onAdError(adapter, 1, error.name(), error);
        } else {
            callback.onLoad(adapter);
        }
    }
}
