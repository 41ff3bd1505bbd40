/*
 * Receives per-key notices when a queued ad request is added, expires, is removed or is cleared.
 */
package com.app.model;

public interface QueueListener<Key> {
    void onExpired(Key key, AdInstance request, long expiresAt);
    void onAdded(Key key, AdInstance request, long expiresAt);
    void onRemoved(Key key, AdInstance request);
    void onCleared(Key key, AdInstance request);
}
