/*
 * Reports a banner click when its landing page opens. The close event is ignored, so no dismissal
 * is reported from here.
 */
package com.app.model;

class BannerStateListener implements BannerStateCallback {
    final BannerAdapter adapter;
    final AdCallback callback;

    BannerStateListener(BannerAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onLandingPageOpened(BaseAdView ad) {
        callback.onClick(adapter);
    }

    @Override
    public void onLandingPageClosed(BaseAdView ad) {
    }
}
