package com.app.model;

/**
 * A tracking url reported by an ad (MessageCallback2): queued and sent on the background thread.
 */
class MessageTask implements Runnable {
    final AdManager manager;
    final String message;

    MessageTask(AdManager manager, String message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (manager.pendingTrackingUrls) {
            if (!StringUtils.isEmpty(message)) {
                manager.pendingTrackingUrls.add(message);
            }
            manager.flushPendingTrackers();
        }
    }
}
