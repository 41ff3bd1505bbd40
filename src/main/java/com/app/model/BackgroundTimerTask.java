package com.app.model;

/**
 * AdManager's background timer step: sends the tracking urls still pending.
 */
class BackgroundTimerTask implements TimerListener {
    private final AdManager owner;

    BackgroundTimerTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean onRefresh() {
        owner.flushPendingTrackers();
        return false;
    }
}
