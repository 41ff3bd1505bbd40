// Stand-in for Facebook Audience Network (com.facebook.ads): RewardedVideoAd. loadAd() answers on the main
// looper (loaded, or no fill for an empty placement id); show() opens the full-screen ad and logs the
// impression; a click reports clicked; closing it reports the video completed, then closed.
package com.facebook.ads;

import android.content.Context;

import standin.AdStandIn;

public class RewardedVideoAd extends LoadableAd<RewardedVideoAdListener> {
    private final Context context;

    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
        this.context = context;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        AdStandIn.showFullscreen(context, placementId, () -> listener.onAdClicked(this), () -> {
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
        listener.onLoggingImpression(this);
        return true;
    }
}
