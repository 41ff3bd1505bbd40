// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): ModelessInterstitialAd, an interstitial
// shown inside the app's own container. loadAd() answers on the main looper: the ad (made from the app
// key) is put in the container and reported loaded, or an error when no app key was set; a click
// reports expanded.
package com.amazon.device.ads;

import android.view.View;
import android.view.ViewGroup;

import standin.AdStandIn;

public class ModelessInterstitialAd implements Ad {
    private final ViewGroup container;
    private AdListener listener;
    private View adView;
    private boolean destroyed;

    public ModelessInterstitialAd(ViewGroup container) {
        this.container = container;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean loadAd() {
        AdRegistration.load(this, () -> destroyed ? null : listener, "MODELESS_INTERSTITIAL", () -> {
            adView = AdStandIn.content(container.getContext(), AdRegistration.appKey, () -> listener.onAdExpanded(this));
            container.addView(adView);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        if (adView != null) container.removeView(adView);
        adView = null;
    }
}
