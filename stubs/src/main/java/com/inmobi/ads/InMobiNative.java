// Stand-in for the InMobi SDK (com.inmobi.ads): InMobiNative. load() answers on the main looper: loaded
// with title, description, call to action and icon made from the placement id, or failed (see
// InMobiAdRequestStatus); reportAdClickAndOpenLandingPage() reports clicked and leaving the app.
package com.inmobi.ads;

import android.content.Context;

import standin.AdStandIn;

public class InMobiNative {
    private final long placementId;
    private final NativeAdListener listener;
    private boolean loaded, destroyed;

    public InMobiNative(Context context, long placementId, NativeAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (destroyed) return;
            InMobiAdRequestStatus status = InMobiAdRequestStatus.check(placementId);
            if (status != null) {
                listener.onAdLoadFailed(this, status);
                return;
            }
            loaded = true;
            listener.onAdLoadSucceeded(this);
        });
    }

    public String getAdTitle() { return loaded ? AdStandIn.title(placementId) : null; }
    public String getAdDescription() { return loaded ? AdStandIn.text(placementId) : null; }
    public String getAdCtaText() { return loaded ? AdStandIn.callToAction(placementId) : null; }
    public String getAdIconUrl() { return loaded ? AdStandIn.iconUrl(placementId) : null; }

    public void reportAdClickAndOpenLandingPage() {
        if (!loaded) return;
        listener.onAdClicked(this);
        listener.onUserWillLeaveApplication(this);
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    /** The events have empty defaults; the code overrides those it reports. */
    public interface NativeAdListener {
        default void onAdLoadSucceeded(InMobiNative ad) {
        }

        default void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) {
        }

        default void onAdClicked(InMobiNative ad) {
        }

        default void onUserWillLeaveApplication(InMobiNative ad) {
        }
    }
}
