// Stand-in for the MobFox SDK (com.mobfox.sdk): NativeListener (the events have empty defaults; the code overrides those it reports).
package com.mobfox.sdk.nativeads;

import com.mobfox.sdk.customevents.CustomEventNative;

public interface NativeListener {
    default void onNativeReady(Native nativeLoader, CustomEventNative event, NativeAd ad) {
    }

    default void onNativeError(Exception e) {
    }

    default void onNativeClick(NativeAd ad) {
    }
}
