// Stand-in for the ironSource mediation SDK (com.ironsource): RewardedVideoListener (the code's implementer is empty, so the events have empty defaults).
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
