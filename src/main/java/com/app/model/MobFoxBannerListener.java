package com.app.model;

import com.mobfox.sdk.bannerads.BannerListener;

class MobFoxBannerListener implements BannerListener {
    final MobFoxBannerAdapter adapter;
    final AdCallback callback;

    MobFoxBannerListener(
            MobFoxBannerAdapter adapter,
            AdCallback callback
    ){
        this.adapter = adapter;
        this.callback = callback;
    }
}
