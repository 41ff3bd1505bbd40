package com.app.model;

import com.cloudtech.ads.callback.CTAdEventListener;

class AdvanceNativeEventListener extends CTAdEventListener {

    final AdCallback loadCallback;
    final CloudAdvanceNativeAd ad;

    AdvanceNativeEventListener(CloudAdvanceNativeAd ad, AdCallback loadCallback) {
        this.ad = ad;
        this.loadCallback = loadCallback;
    }

}
