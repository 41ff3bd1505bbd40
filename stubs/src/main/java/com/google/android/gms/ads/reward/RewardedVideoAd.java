// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads.reward): RewardedVideoAd.
// loadAd() answers on the main looper (loaded, or invalid request for an empty ad unit id); show() opens
// the full-screen ad and reports opened and started; a click reports left-application; closing it
// reports the reward, then closed.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import standin.AdStandIn;

public class RewardedVideoAd {
    private final Context context;
    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded, paused;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (AdStandIn.isEmpty(adUnitId)) {
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                return;
            }
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded || paused) return;
        loaded = false;
        final RewardedVideoAdListener l = listener;
        AdStandIn.showFullscreen(context, adUnitId, l::onRewardedVideoAdLeftApplication, () -> {
            l.onRewarded(new RewardItem("coins", 1));
            l.onRewardedVideoAdClosed();
        });
        l.onRewardedVideoAdOpened();
        l.onRewardedVideoStarted();
    }

    public void pause(Context context) {
        paused = true;
    }

    public void resume(Context context) {
        paused = false;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }

    public void destroy(Context context) {
        destroy();
    }
}
