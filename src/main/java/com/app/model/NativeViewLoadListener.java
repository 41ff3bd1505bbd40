package com.app.model;

import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class NativeViewLoadListener implements AdEventListener {
        final NativeViewAdapter adapter;
        final StartAppNativeAd ad;
        final AdCallback callback;

        NativeViewLoadListener(NativeViewAdapter adapter, StartAppNativeAd ad, AdCallback callback) {
            this.adapter = adapter;
            this.ad = ad;
            this.callback = callback;
        }
    }
