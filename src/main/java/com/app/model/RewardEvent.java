/*
 * Carries the reward item from an onRewarded callback, together with the listener that received
 * it, to AdCallback.onEvent.
 */
package com.app.model;

import com.google.android.gms.ads.reward.RewardItem;

class RewardEvent implements AdEvent {

    final RewardedVideoListener2 listener;

    final RewardItem item;

    RewardEvent(RewardedVideoListener2 listener, RewardItem item) {
        this.listener = listener;
        this.item = item;
    }

}
