// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): InterstitialAd. loadAd() answers on the
// main looper (loaded with an ad made from the app key, or an error when no app key was set); showAd()
// opens the full-screen ad and reports expanded; closing it reports dismissed.
package com.amazon.device.ads;

import android.content.Context;

import standin.AdStandIn;

public class InterstitialAd implements Ad {
    private final Context context;
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean loadAd() {
        AdRegistration.load(this, () -> listener, "INTERSTITIAL", () -> ready = true);
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        if (!ready) return false;
        ready = false;
        AdStandIn.showFullscreen(context, AdRegistration.appKey, null, () -> listener.onAdDismissed(this));
        listener.onAdExpanded(this);
        return true;
    }
}
