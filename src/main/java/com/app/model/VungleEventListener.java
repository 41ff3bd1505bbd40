/*
 * Routes Vungle SDK ad events to the VungleAd registered for the same placement id in
 * VungleHelper.adListeners and turns them into AdCallback calls. Registrations are weak
 * references, so an event for an unregistered or garbage-collected ad is dropped without notice.
 */
package com.app.model;

import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VunglePub;

import java.lang.ref.WeakReference;

final class VungleEventListener implements VungleAdEventListener {

    final VunglePub vunglePub;

    VungleEventListener(VunglePub vunglePub) {
        this.vunglePub = vunglePub;
    }

    @Override
    public void onAdAvailabilityUpdate(String placementId, boolean isAdAvailable) {
        WeakReference<VungleAd> ref = VungleHelper.adListeners.get(placementId);
        VungleAd ad = ref != null ? ref.get() : null;
        if (ad != null) {
            if (isAdAvailable) {
                ad.getCallback().onLoad(ad);
            } else {
                // An unavailable ad reports error code 8 with NotAvailable as both message and
                // detail.
                ad.getCallback().onError(ad, 8, "NotAvailable", "NotAvailable");
            }
        }
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        WeakReference<VungleAd> ref = VungleHelper.adListeners.get(placementId);
        VungleAd ad = ref != null ? ref.get() : null;
        if (ad != null) {
            if (wasCallToActionClicked) {
                ad.getCallback().onClick(ad);
            }
            // Only BaseFullscreenAdapter ads, such as VungleRewardedAd, get onReward, and only
            // after a successful view; onDismiss follows in every case, after any click.
            if (wasSuccessfulView && ad instanceof BaseFullscreenAdapter) {
                ad.getCallback().onReward(ad);
            }
            ad.getCallback().onDismiss(ad);
        }
    }
}
