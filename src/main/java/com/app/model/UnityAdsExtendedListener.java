/*
 * Routes Unity Ads click and finish events to the adapter registered for that placement id in
 * UnityAdsHelper, reached through a weak reference. Events for placements that are unregistered or
 * already collected are dropped.
 */
package com.app.model;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.lang.ref.WeakReference;

final class UnityAdsExtendedListener implements IUnityAdsExtendedListener {
    UnityAdsExtendedListener() {
    }

    private static AdListener2 registered(String placementId) {
        WeakReference<AdListener2> ref = UnityAdsHelper.listenersByPlacement.get(placementId);
        return ref != null ? ref.get() : null;
    }

    @Override
    public void onUnityAdsClick(String placementId) {
        AdListener2 ad = registered(placementId);
        if (ad != null) {
            ad.getCallback().onClick(ad);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        AdListener2 ad = registered(placementId);
        if (ad != null) {
            // A completed finish grants a reward only to fullscreen adapters. Every finish,
            // whether completed or not, then ends in a dismiss.
            if (result == UnityAds.FinishState.COMPLETED && ad instanceof BaseFullscreenAdapter) {
                ad.getCallback().onReward(ad);
            }
            ad.getCallback().onDismiss(ad);
        }
    }
}
