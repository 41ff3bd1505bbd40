// Stand-in for the Appnext SDK (com.appnext): NativeAdListener (the events have empty defaults; the code overrides those it reports).
package com.appnext.nativeads;

public class NativeAdListener {
    public void onAdLoaded(NativeAd nativeAd) {
    }

    public void onAdClicked(NativeAd nativeAd) {
    }

    public void onError(NativeAd nativeAd, String error) {
    }

    public void adImpression(NativeAd nativeAd) {
    }
}
