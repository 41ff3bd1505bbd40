// Stand-in for the "com.sdk.ad" ad SDK: Iface, the SDK's listener interfaces (the events have empty defaults; the code overrides those it reports).
package com.sdk.ad;

import com.sdk.ad.interstitial.InterstitialAd;

public final class Iface {
    private Iface() {}

    public interface InterstitialAdListener {
        default void onAdLoaded(InterstitialAd ad) {
        }

        default void onAdFailed(InterstitialAd ad, String error) {
        }

        default void onAdShown(InterstitialAd ad) {
        }

        default void onAdClicked(InterstitialAd ad) {
        }

        default void onAdClosed(InterstitialAd ad) {
        }
    }
}
