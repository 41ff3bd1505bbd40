// Stand-in for the ironSource mediation SDK (com.ironsource): InterstitialListener (the events have empty defaults; the code overrides those it reports).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    default void onInterstitialAdReady() {
    }

    default void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    default void onInterstitialAdOpened() {
    }

    default void onInterstitialAdShowSucceeded() {
    }

    default void onInterstitialAdShowFailed(IronSourceError error) {
    }

    default void onInterstitialAdClicked() {
    }

    default void onInterstitialAdClosed() {
    }
}
