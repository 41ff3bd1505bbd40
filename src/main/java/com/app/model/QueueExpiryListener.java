package com.app.model;

/**
 * Changes of AdManager's queue of preloaded ads become AdManager events.
 */
class QueueExpiryListener implements QueueListener<String> {
    static final String EVENT_QUEUED = "queued", EVENT_EXPIRED = "expired", EVENT_TAKEN = "taken", EVENT_CLEARED = "cleared";
    final AdManager manager;

    QueueExpiryListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onExpired(String key, AdInstance request, long expiresAt) {
        manager.broadcastEvent(key, EVENT_EXPIRED);
    }

    @Override
    public void onAdded(String key, AdInstance request, long expiresAt) {
        manager.broadcastEvent(key, EVENT_QUEUED);
    }

    @Override
    public void onRemoved(String key, AdInstance request) {
        manager.broadcastEvent(key, EVENT_TAKEN);
    }

    @Override
    public void onCleared(String key, AdInstance request) {
        manager.broadcastEvent(key, EVENT_CLEARED);
    }
}
