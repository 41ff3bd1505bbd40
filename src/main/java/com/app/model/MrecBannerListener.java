/*
 * Forwards MREC banner events to the adapter's callback, posting each one on the shared AdInstance
 * handler. A received ad becomes loaded, a failure becomes error code 1 with a fixed message and
 * no payload, and a click becomes clicked.
 */
package com.app.model;

import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;

class MrecBannerListener implements BannerListener {
    final BannerViewAdapter adapter;
    final AdCallback callback;

    MrecBannerListener(BannerViewAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onReceiveAd(View banner) {
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, "failed to receive ad", null);
    }

    @Override
    public void onClick(View banner) {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }
}
