package com.app.model;

import com.cloudtech.ads.callback.CTAdEventListener;

class BannerEventListener extends CTAdEventListener {

    final AdCallback loadCallback;
    final CloudBannerAd banner;

    BannerEventListener(CloudBannerAd banner, AdCallback loadCallback) {
        this.banner = banner;
        this.loadCallback = loadCallback;
    }

}
