/*
 * Routes InMobi interstitial callbacks to the adapter's AdCallback with the owning
 * InMobiInterstitialAd as the source. Display counts as the impression, dismissal as onDismiss,
 * and interaction as a click. A failed load becomes error code 1 with the status message and
 * status object.
 */
package com.app.model;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Map;

class InMobiInterstitialListener implements InMobiInterstitial.InterstitialAdListener2 {
    final InMobiInterstitialAd owner;
    final AdCallback listener;

    InMobiInterstitialListener(InMobiInterstitialAd owner, AdCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial ad) {
        listener.onLoad(owner);
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
        listener.onError(owner, 1, status.getMessage(), status);
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial ad) {
        listener.onImpression(owner);
    }

    @Override
    public void onAdDismissed(InMobiInterstitial ad) {
        listener.onDismiss(owner);
    }

    @Override
    public void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params) {
        listener.onClick(owner);
    }
}
