// Stand-in for the Appnext SDK (com.appnext.core): Ad, the base of the full-screen ads (video,
// interstitial). loadAd() answers on the main looper: adLoaded, or adError for an empty placement id;
// showAd() opens the full-screen ad and reports opened; a click reports clicked; closing it reports the
// video ended, then closed.
package com.appnext.core;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

import standin.AdStandIn;

public abstract class Ad {
    private final Context context;
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnVideoEnded onVideoEnded;
    private boolean loaded, destroyed;

    protected Ad(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) { onAdLoaded = callback; }
    public void setOnAdErrorCallback(OnAdError callback) { onAdError = callback; }
    public void setOnAdOpenedCallback(OnAdOpened callback) { onAdOpened = callback; }
    public void setOnAdClickedCallback(OnAdClicked callback) { onAdClicked = callback; }
    public void setOnAdClosedCallback(OnAdClosed callback) { onAdClosed = callback; }
    public void setOnVideoEndedCallback(OnVideoEnded callback) { onVideoEnded = callback; }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (destroyed) return;
            if (AdStandIn.isEmpty(placementId)) {
                if (onAdError != null) onAdError.adError("No Ads");
                return;
            }
            loaded = true;
            if (onAdLoaded != null) onAdLoaded.adLoaded(placementId);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded || destroyed) return;
        loaded = false;
        AdStandIn.showFullscreen(context, placementId, () -> {
            if (onAdClicked != null) onAdClicked.adClicked();
        }, () -> {
            if (onVideoEnded != null) onVideoEnded.videoEnded();
            if (onAdClosed != null) onAdClosed.onAdClosed();
        });
        if (onAdOpened != null) onAdOpened.adOpened();
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
