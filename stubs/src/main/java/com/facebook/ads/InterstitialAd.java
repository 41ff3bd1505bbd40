// Stand-in for Facebook Audience Network (com.facebook.ads): InterstitialAd. loadAd() answers on the main
// looper (loaded, or no fill for an empty placement id); show() opens the full-screen ad and reports
// displayed and the impression; a click reports clicked, closing reports dismissed.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;

import standin.AdStandIn;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    private final Context context;
    private Dialog dialog;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
        this.context = context;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        dialog = AdStandIn.showFullscreen(context, placementId, () -> listener.onAdClicked(this), () -> listener.onInterstitialDismissed(this));
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        return true;
    }
}
