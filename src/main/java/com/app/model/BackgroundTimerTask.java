package com.app.model;

/**
 * Every few minutes on AdManager's background thread: send the pending trackers.
 */
class BackgroundTimerTask implements TimerListener {
    final AdManager manager;

    BackgroundTimerTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onRefresh() {
        synchronized (manager.pendingTrackingUrls) {
            manager.flushPendingTrackers();
        }
        return false;
    }
}
