package com.app.model;

import com.mobfox.sdk.nativeads.NativeListener;

class MobFoxNativeListener implements NativeListener {
    final MobFoxNativeAdapter adapter;
    final AdCallback callback;

    MobFoxNativeListener(MobFoxNativeAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
