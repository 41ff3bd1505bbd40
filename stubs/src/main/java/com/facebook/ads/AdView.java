// Stand-in for Facebook Audience Network (com.facebook.ads): AdView, a banner. loadAd() answers on the
// main looper: loaded with the placement's ad, or no fill for an empty placement id; a click reports
// clicked, being attached to a window logs the impression.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    final AdSize adSize;
    private AdListener listener;
    private boolean loaded, impression, destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdStandIn.load(() -> destroyed ? null : listener, () -> placementId, l -> l.onError(this, AdError.NO_FILL), l -> {
            removeAllViews();
            addView(AdStandIn.content(getContext(), placementId, () -> listener.onAdClicked(this)));
            loaded = true;
            l.onAdLoaded(this);
            if (isAttachedToWindow()) logImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) logImpression();
    }

    private void logImpression() {
        if (impression || listener == null) return;
        impression = true;
        listener.onLoggingImpression(this);
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
