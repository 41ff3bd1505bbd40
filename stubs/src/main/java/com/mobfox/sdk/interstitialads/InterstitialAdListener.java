// Stand-in for the MobFox SDK (com.mobfox.sdk): InterstitialAdListener (the events have empty defaults; the code overrides those it reports).
package com.mobfox.sdk.interstitialads;

public interface InterstitialAdListener {
    default void onInterstitialLoaded(InterstitialAd interstitial) {
    }

    default void onInterstitialFailed(InterstitialAd interstitial, Exception e) {
    }

    default void onInterstitialShown(InterstitialAd interstitial) {
    }

    default void onInterstitialClicked(InterstitialAd interstitial) {
    }

    default void onInterstitialClosed(InterstitialAd interstitial) {
    }
}
