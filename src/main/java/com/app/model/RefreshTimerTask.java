package com.app.model;

/**
 * AdManager's refresh timer step: preloads the placements marked for preloading.
 */
class RefreshTimerTask implements TimerListener {
    private final AdManager owner;

    RefreshTimerTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean onRefresh() {
        owner.refreshAdsForPlacement(null, AdStrings.FORMAT_INTERSTITIAL);
        return false;
    }
}
