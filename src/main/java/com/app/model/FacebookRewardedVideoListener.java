/*
 * Forwards Facebook rewarded video callbacks to the adapter's AdCallback, always naming the owning
 * FacebookRewardedVideoAd. A finished video becomes an onEvent carrying a RewardCallback that
 * points back to this listener. Closing the video is reported as a dismissal.
 */
package com.app.model;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

class FacebookRewardedVideoListener implements RewardedVideoAdListener {
    final FacebookRewardedVideoAd owner;
    final AdCallback listener;

    FacebookRewardedVideoListener(FacebookRewardedVideoAd owner, AdCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onClick(this.owner);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        listener.onLoad(owner);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every SDK error becomes code 1 with the SDK's message and the AdError as extra.
        int code = 1;
        listener.onError(owner, code, adError.getErrorMessage(), adError);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        listener.onImpression(owner);
    }

    @Override
    public void onRewardedVideoCompleted() {
        listener.onEvent(owner, new RewardCallback(this));
    }

    @Override
    public void onRewardedVideoClosed() {
        listener.onDismiss(owner);
    }
}
