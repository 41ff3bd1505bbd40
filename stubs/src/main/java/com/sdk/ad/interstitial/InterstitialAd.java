// Stand-in for the "com.sdk.ad" ad SDK: InterstitialAd. loadAd() answers on the main looper (loaded, or
// failed for an empty ad unit id or before AdSdk was started); show() opens the full-screen ad and
// reports shown; a click reports clicked, closing reports closed.
package com.sdk.ad.interstitial;

import android.content.Context;

import com.sdk.ad.AdSdk;
import com.sdk.ad.Iface;

import standin.AdStandIn;

public class InterstitialAd {
    private final Context context;
    private final String adUnitId;
    private Iface.InterstitialAdListener listener = new Iface.InterstitialAdListener() {};
    private boolean loaded, destroyed;

    public InterstitialAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(Iface.InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (destroyed) return;
            if (!AdSdk.isStarted() || AdStandIn.isEmpty(adUnitId)) {
                listener.onAdFailed(this, AdSdk.isStarted() ? "No fill" : "SDK not initialized");
                return;
            }
            loaded = true;
            AdSdk.track("loaded", adUnitId);
            listener.onAdLoaded(this);
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        final Iface.InterstitialAdListener l = listener;
        AdStandIn.showFullscreen(context, adUnitId, () -> {
            AdSdk.track("clicked", adUnitId);
            l.onAdClicked(this);
        }, () -> l.onAdClosed(this));
        AdSdk.track("shown", adUnitId);
        l.onAdShown(this);
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
