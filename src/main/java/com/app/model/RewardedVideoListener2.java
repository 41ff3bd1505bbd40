/*
 * Maps rewarded video callbacks to the AdCallback. Loaded becomes onLoad, opened becomes onShow
 * and closed becomes onDismiss. A load failure becomes onError with code 1, the error code's name
 * and the raw code. A reward becomes onEvent carrying a RewardEvent, and video start is not
 * forwarded.
 */
package com.app.model;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedVideoListener2 implements RewardedVideoAdListener {

    final RewardedVideoAdapter adapter;

    final AdCallback listener;

    RewardedVideoListener2(RewardedVideoAdapter adapter, AdCallback<BaseFullscreenAdapter> listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        listener.onLoad(adapter);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        listener.onShow(adapter);
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app is reported as a click first and then as onLeftApplication, always in
        // that order.
        listener.onClick(adapter);
        listener.onLeftApplication(adapter);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        listener.onDismiss(adapter);
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The RewardEvent holds this listener and the SDK's reward item.
        listener.onEvent(adapter, new RewardEvent(this, rewardItem));
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        listener.onError(adapter, 1, AdMobUtils.errorCodeName(errorCode), errorCode);
    }

}
