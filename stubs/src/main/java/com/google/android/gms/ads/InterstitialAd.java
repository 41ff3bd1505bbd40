// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads): InterstitialAd.
// loadAd() answers on the main looper (loaded, or invalid request without an ad unit id); show() opens
// the full-screen ad and reports opened; a click reports left-application, closing reports closed.
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdStandIn;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (AdStandIn.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        AdStandIn.showFullscreen(context, adUnitId, listener::onAdLeftApplication, listener::onAdClosed);
        listener.onAdOpened();
    }
}
