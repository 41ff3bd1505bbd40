// Stand-in for the Appnext SDK (com.appnext.nativeads): NativeAd. loadAd() answers on the main looper:
// loaded with title, description, call to action, icon and wide image made from the placement id, or
// an error for an empty one. Clickable views report clicks; the ad view's binding logs the impression.
package com.appnext.nativeads;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

public class NativeAd {
    private final String placementId;
    private NativeAdListener listener = new NativeAdListener();
    private boolean loaded, destroyed;
    int privacyPolicyColor;
    MediaView mediaView;
    NativeAdView nativeAdView;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
        privacyPolicyColor = color;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        AdStandIn.post(() -> {
            if (destroyed) return;
            if (AdStandIn.isEmpty(placementId)) {
                listener.onError(this, "No Ads");
                return;
            }
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public String getAdTitle() { return loaded ? AdStandIn.title(placementId) : null; }
    public String getAdDescription() { return loaded ? AdStandIn.text(placementId) : null; }
    public String getCTAText() { return loaded ? AdStandIn.callToAction(placementId) : null; }
    public String getIconURL() { return loaded ? AdStandIn.iconUrl(placementId) : null; }
    public String getWideImageURL() { return loaded ? AdStandIn.imageUrl(placementId) : null; }
    public String getVideoUrl() { return null; }
    public String getAppPackageName() { return loaded ? "com.example." + placementId.replaceAll("[^A-Za-z0-9_]", "_") : null; }
    public String getStoreRating() { return null; }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
        if (loaded) listener.adImpression(this);
    }

    public void registerClickableViews(View view) {
        AdStandIn.clickable(view, () -> {
            if (!destroyed) listener.onAdClicked(this);
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
