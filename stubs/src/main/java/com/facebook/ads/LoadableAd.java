// Not an SDK class: what the Facebook Audience Network stand-ins InterstitialAd, RewardedVideoAd and NativeAd
// share: the placement id and listener; loadAd() answers on the main looper (loaded, or no fill for an
// empty placement id); destroy().
package com.facebook.ads;

import standin.AdStandIn;

abstract class LoadableAd<L extends AdListener> implements Ad {
    final String placementId;
    L listener;
    boolean loaded, destroyed;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdStandIn.load(() -> destroyed ? null : listener, () -> placementId, l -> l.onError(this, AdError.NO_FILL), l -> {
            loaded = true;
            l.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
