package com.app.model;

/**
 * First work of AdManager's background thread: read the test-device files.
 */
class BackgroundStartTask implements Runnable {
    final AdManager manager;

    BackgroundStartTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadTestDeviceSettings();
    }
}
