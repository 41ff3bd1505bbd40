// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: InterstitialAdView.
// loadAd() answers on the main looper (ready to show, or failed when the ids are not set); show() opens
// the full-screen ad and reports will-show; a click reports the landing page, closing reports will-close.
package com.app.model;

import android.content.Context;

import standin.AdStandIn;

public class InterstitialAdView extends BaseAdView {
    private InterstitialAdViewListener listener;
    private boolean ready, destroyed;

    public InterstitialAdView(Context context) {
        super(context);
    }

    public void setInterstitialListener(InterstitialAdViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (destroyed || listener == null) return;
            if (!isValidRequest()) {
                listener.onFailedToLoadAd();
                return;
            }
            ready = true;
            listener.onReadyToShow();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready || destroyed) return;
        ready = false;
        final InterstitialAdViewListener l = listener;
        AdStandIn.showFullscreen(getContext(), getAdSettings().adSpaceId, l::onWillOpenLandingPage, l::onWillClose);
        l.onWillShow();
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
