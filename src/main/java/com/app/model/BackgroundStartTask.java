package com.app.model;

/**
 * The first background work of AdManager: the test device files, then the pending tracking urls.
 */
class BackgroundStartTask implements Runnable {
    private final AdManager owner;

    BackgroundStartTask(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadTestDeviceSettings();
        owner.flushPendingTrackers();
    }
}
