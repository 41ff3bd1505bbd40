/*
 * Maps InMobi banner callbacks onto the adapter's AdCallback, reporting the owning InMobiBannerAd
 * each time. Load failures become code 1 with the status message and status object, any
 * interaction counts as a click, and leaving the app is passed on as onLeftApplication.
 */
package com.app.model;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Map;

class InMobiBannerListener implements InMobiBanner.BannerAdListener {
    final InMobiBannerAd owner;
    final AdCallback listener;

    InMobiBannerListener(InMobiBannerAd owner, AdCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner ad) {
        listener.onLoad(owner);
    }

    @Override
    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
        listener.onError(owner, 1, status.getMessage(), status);
    }

    @Override
    public void onAdInteraction(InMobiBanner ad, Map<Object, Object> params) {
        listener.onClick(owner);
    }

    @Override
    public void onUserLeftApplication(InMobiBanner ad) {
        listener.onLeftApplication(owner);
    }
}
