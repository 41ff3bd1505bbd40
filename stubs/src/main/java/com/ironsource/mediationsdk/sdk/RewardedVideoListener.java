// Stand-in for the ironSource mediation SDK (com.ironsource): RewardedVideoListener (the events have empty defaults; the code overrides those it reports).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface RewardedVideoListener {
    default void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    default void onRewardedVideoAdOpened() {
    }

    default void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    default void onRewardedVideoAdClicked(String placementName) {
    }

    default void onRewardedVideoAdRewarded(String placementName) {
    }

    default void onRewardedVideoAdClosed() {
    }
}
