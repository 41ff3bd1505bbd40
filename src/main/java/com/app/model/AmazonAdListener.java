/*
 * Relays Amazon banner events for one AmazonBannerAdapter to its AdCallback: expand, dismiss, load
 * and load failure. Collapse is received but not forwarded.
 */
package com.app.model;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

class AmazonAdListener implements AdListener {

    final AmazonBannerAdapter adapter;

    final AdCallback listener;

    AmazonAdListener(AmazonBannerAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdExpanded(Ad ad) {
        listener.onExpand(adapter);
    }

    @Override
    public void onAdCollapsed(Ad ad) {
    }

    @Override
    public void onAdDismissed(Ad ad) {
        listener.onDismiss(adapter);
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError error) {
        // Code 1 carries the AdError's message, and the AdError object itself is passed as the
        // detail.
        listener.onError(adapter, 1, error.getMessage(), error);
    }

    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        listener.onLoad(adapter);
    }

}
