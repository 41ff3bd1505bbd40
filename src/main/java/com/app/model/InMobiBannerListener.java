package com.app.model;

import com.inmobi.ads.InMobiBanner;

class InMobiBannerListener implements InMobiBanner.BannerAdListener {
    final InMobiBannerAd owner;
    final AdCallback listener;

    InMobiBannerListener(InMobiBannerAd owner, AdCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
