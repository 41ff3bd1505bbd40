// Stand-in for the MobFox SDK (com.mobfox.sdk.nativeads): Native, the native ad loader. load(hash)
// answers on the main looper: ready with the ad and its custom event (whose registered view reports
// clicks), or an error for an empty inventory hash.
package com.mobfox.sdk.nativeads;

import android.content.Context;

import com.mobfox.sdk.customevents.CustomEventNative;

import standin.AdStandIn;

public class Native {
    private NativeListener listener = new NativeListener() {};
    private NativeRequestBuilder.ReadyListener readyListener;

    public Native(Context context) {
    }

    public void setListener(NativeListener listener) {
        this.listener = listener;
    }

    public void setReadyListener(NativeRequestBuilder.ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    public void load(String inventoryHash) {
        AdStandIn.post(() -> {
            if (AdStandIn.isEmpty(inventoryHash)) {
                listener.onNativeError(new Exception("No fill"));
                return;
            }
            NativeAd ad = new NativeAd(inventoryHash);
            final NativeListener l = listener;
            l.onNativeReady(this, new CustomEventNative(() -> l.onNativeClick(ad)), ad);
        });
    }
}
