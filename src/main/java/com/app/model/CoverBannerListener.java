package com.app.model;

import com.startapp.android.publish.ads.banner.BannerListener;

class CoverBannerListener implements BannerListener {
    final BannerViewAdapter adapter;
    final AdCallback callback;

    CoverBannerListener(BannerViewAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
