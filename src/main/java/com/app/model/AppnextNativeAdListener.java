package com.app.model;

import com.appnext.nativeads.NativeAdListener;

class AppnextNativeAdListener extends NativeAdListener {
    
    final AppnextNativeAdapter adapter;
    final AdCallback callback;
    
    AppnextNativeAdListener(final AppnextNativeAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
