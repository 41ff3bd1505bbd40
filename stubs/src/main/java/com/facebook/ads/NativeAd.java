// Stand-in for Facebook Audience Network (com.facebook.ads): NativeAd. loadAd() answers on the main looper:
// loaded with title, subtitle, social context, call to action, icon and cover image made from the
// placement id, or no fill for an empty one. A registered view reports clicks and logs the impression.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

import standin.AdStandIn;

public class NativeAd extends LoadableAd<AdListener> {
    private boolean impression;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    /** Filled without a request (the ads of a NativeAdsManager). */
    NativeAd loaded() {
        loaded = true;
        return this;
    }

    public String getAdTitle() {
        return loaded ? AdStandIn.title(placementId) : null;
    }

    public String getAdSubtitle() {
        return loaded ? AdStandIn.text(placementId) : null;
    }

    public String getAdSocialContext() {
        return loaded ? placementId : null;
    }

    public String getAdCallToAction() {
        return loaded ? AdStandIn.callToAction(placementId) : null;
    }

    public Image getAdIcon() {
        return loaded ? new Image(AdStandIn.iconUrl(placementId)) : null;
    }

    public Image getAdCoverImage() {
        return loaded ? new Image(AdStandIn.imageUrl(placementId)) : null;
    }

    public Rating getAdStarRating() {
        return null;
    }

    public void registerViewForInteraction(View view) {
        registerViewForInteraction(view, Collections.singletonList(view));
    }

    public void registerViewForInteraction(View view, List<View> clickables) {
        for (View v : clickables) {
            AdStandIn.clickable(v, () -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
        if (!impression && listener != null) {
            impression = true;
            listener.onLoggingImpression(this);
        }
    }

    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Rating {
        private final double value;

        Rating(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }
}
