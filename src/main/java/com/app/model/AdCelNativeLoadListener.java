package com.app.model;

import co.adcel.nativeads.AdCelNative;

class AdCelNativeLoadListener implements AdCelNative.AdLoadListener {

    final AdCelNativeAdapter owner;
    final AdCallback callback;

    AdCelNativeLoadListener(AdCelNativeAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

}
