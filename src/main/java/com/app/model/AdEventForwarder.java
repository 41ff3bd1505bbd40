package com.app.model;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class AdEventForwarder implements AdEventListener {
    final StartAppInterstitialAdapter holder;
    final AdCallback callback;

    AdEventForwarder(StartAppInterstitialAdapter holder, AdCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }
}
