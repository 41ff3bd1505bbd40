// Stand-in for the MoPub SDK (com.mopub.nativeads): MoPubNative, the native ad loader. makeRequest()
// answers on the main looper: a NativeAd made from the ad unit id with the registered renderer, or a
// failure for an empty ad unit id or when no renderer was registered.
package com.mopub.nativeads;

import android.content.Context;

import standin.AdStandIn;

public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubAdRenderer renderer;
    private boolean destroyed;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void makeRequest(RequestParameters parameters) {
        AdStandIn.post(() -> {
            if (destroyed) return;
            if (AdStandIn.isEmpty(adUnitId)) {
                listener.onNativeFail(NativeErrorCode.INVALID_REQUEST_URL);
            } else if (renderer == null) {
                listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
            } else {
                listener.onNativeLoad(new NativeAd(renderer, new StaticNativeAd(adUnitId)));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
