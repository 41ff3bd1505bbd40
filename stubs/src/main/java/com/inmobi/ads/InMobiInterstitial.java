// Stand-in for the InMobi SDK (com.inmobi.ads): InMobiInterstitial. load() answers on the main looper
// (loaded, or failed, see InMobiAdRequestStatus); show() opens the full-screen ad and reports displayed;
// a click reports an interaction, closing reports dismissed.
package com.inmobi.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import standin.AdStandIn;

public class InMobiInterstitial {
    private final Context context;
    private final long placementId;
    private final InterstitialAdListener2 listener;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdListener2 listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            InMobiAdRequestStatus status = InMobiAdRequestStatus.check(placementId);
            if (status != null) {
                listener.onAdLoadFailed(this, status);
                return;
            }
            ready = true;
            listener.onAdLoadSucceeded(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        AdStandIn.showFullscreen(context, placementId, () -> listener.onAdInteraction(this, new HashMap<>()), () -> listener.onAdDismissed(this));
        listener.onAdDisplayed(this);
    }

    /** The events have empty defaults; the code overrides those it reports. */
    public interface InterstitialAdListener2 {
        default void onAdLoadSucceeded(InMobiInterstitial ad) {
        }

        default void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
        }

        default void onAdDisplayed(InMobiInterstitial ad) {
        }

        default void onAdDismissed(InMobiInterstitial ad) {
        }

        default void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params) {
        }
    }
}
