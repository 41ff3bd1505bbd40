// Stand-in for the MobFox SDK (com.mobfox.sdk.interstitialads): InterstitialAd. load() answers on the main
// looper (loaded, or failed for an empty inventory hash); show() opens the full-screen ad and reports
// shown; a click reports clicked, closing reports closed.
package com.mobfox.sdk.interstitialads;

import android.content.Context;

import standin.AdStandIn;

public class InterstitialAd {
    private final Context context;
    private InterstitialAdListener listener = new InterstitialAdListener() {};
    private String inventoryHash;
    private boolean ready;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setInventoryHash(String inventoryHash) {
        this.inventoryHash = inventoryHash;
    }

    public void load() {
        AdStandIn.load(() -> listener, () -> inventoryHash, l -> l.onInterstitialFailed(this, new Exception("No fill")), l -> {
            ready = true;
            l.onInterstitialLoaded(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        final InterstitialAdListener l = listener;
        AdStandIn.showFullscreen(context, inventoryHash, () -> l.onInterstitialClicked(this), () -> l.onInterstitialClosed(this));
        l.onInterstitialShown(this);
    }
}
