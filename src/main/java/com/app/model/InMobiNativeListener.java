package com.app.model;

import com.inmobi.ads.InMobiNative;

class InMobiNativeListener implements InMobiNative.NativeAdListener{
    final InMobiNativeAdapter adapter;
    final AdCallback callback;

    InMobiNativeListener(InMobiNativeAdapter adapter, AdCallback callback){
        this.adapter = adapter;
        this.callback = callback;
    }
}
