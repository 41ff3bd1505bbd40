package com.app.model;

/**
 * AdManager's refresh timer: preloads the placements marked for preloading.
 */
class RefreshTimerTask implements TimerListener {
    final AdManager manager;

    RefreshTimerTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onRefresh() {
        manager.refreshAdsForPlacement(null, AdStrings.FORMAT_INTERSTITIAL);
        return false;
    }
}
