/*
 * Relays MoPub banner events to the adapter's callback: clicks, loads, and failures with code 1
 * and the error's text. Collapse and expand are ignored.
 */
package com.app.model;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

class MoPubBannerListener implements MoPubView.BannerAdListener {
    final MoPubBannerAdapter adapter;
    final AdCallback callback;

    MoPubBannerListener(MoPubBannerAdapter adapterx, AdCallback callback) {
        this.adapter = adapterx;
        this.callback = callback;
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        callback.onClick(adapter);
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {

    }

    @Override
    public void onBannerExpanded(MoPubView banner) {

    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        // The MoPub error code itself is passed along as the underlying error object.
        callback.onError(adapter, 1, MoPubErrorMessages.toMessage(errorCode), errorCode);
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        callback.onLoad(adapter);
    }
}
