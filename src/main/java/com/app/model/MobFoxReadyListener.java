/*
 * Ready listener registered on the MobFox Native loader; it only keeps a reference to the adapter.
 */
package com.app.model;

import com.mobfox.sdk.nativeads.NativeRequestBuilder;

class MobFoxReadyListener implements NativeRequestBuilder.ReadyListener {
    final MobFoxNativeAdapter adapter;

    MobFoxReadyListener(MobFoxNativeAdapter adapter) {
        this.adapter = adapter;
    }
}
