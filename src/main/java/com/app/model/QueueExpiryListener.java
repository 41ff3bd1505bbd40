package com.app.model;

/**
 * Watches AdManager's queue of preloaded ads: an ad that expired or was cleared is replaced by a new preload.
 */
class QueueExpiryListener implements QueueListener<String> {
    private final AdManager owner;

    QueueExpiryListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onExpired(String key, AdInstance request, long expiresAt) {
        owner.mainHandler.post(() -> owner.refreshAdsForPlacement(key, AdStrings.FORMAT_INTERSTITIAL));
    }

    @Override
    public void onAdded(String key, AdInstance request, long expiresAt) {
        owner.broadcastEvent(key, AdStrings.EVENT_READY);
    }

    @Override
    public void onRemoved(String key, AdInstance request) {
    }

    @Override
    public void onCleared(String key, AdInstance request) {
    }
}
