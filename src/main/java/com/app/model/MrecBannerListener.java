package com.app.model;

import com.startapp.android.publish.ads.banner.BannerListener;

class MrecBannerListener implements BannerListener {
    final BannerViewAdapter adapter;
    final AdCallback callback;

    MrecBannerListener(BannerViewAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
