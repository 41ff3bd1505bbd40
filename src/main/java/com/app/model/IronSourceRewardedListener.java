/*
 * Forwards IronSource rewarded video click, reward and close events to the adapter last registered
 * in IronSourceManager, through its getCallback. The placement name is ignored, and events are
 * dropped when no adapter is registered or it was collected.
 */
package com.app.model;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.lang.ref.WeakReference;

final class IronSourceRewardedListener
        implements RewardedVideoListener {

    /**
     * Reads the shared field on each event, so the latest registration wins.
     */
    private static AdLifecycleListener registered() {
        WeakReference<AdLifecycleListener> ref = IronSourceManager.rewardedListener;
        return ref != null ? ref.get() : null;
    }

    @Override
    public void onRewardedVideoAdClicked(String placementName) {
        AdLifecycleListener ad = registered();
        if (ad != null) {
            ad.getCallback().onClick(ad);
        }
    }

    @Override
    public void onRewardedVideoAdRewarded(String placementName) {
        AdLifecycleListener ad = registered();
        if (ad != null) {
            ad.getCallback().onReward(ad);
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        AdLifecycleListener ad = registered();
        if (ad != null) {
            ad.getCallback().onDismiss(ad);
        }
    }
}
