/*
 * Pairs a queued ad request with its callback and the times it was enqueued and expires; isExpired
 * turns true from the exact expiresAt moment onward.
 */
package com.app.model;

public class QueueEntry {
    public final AdInstance request;
    public final AdCallbackWrapper callback;
    public final long enqueuedAt;
    public final long expiresAt;

    public QueueEntry(AdInstance request, AdCallbackWrapper callback, long enqueuedAt, long expiresAt) {
        this.request = request;
        this.callback = callback;
        this.enqueuedAt = enqueuedAt;
        this.expiresAt = expiresAt;
    }

    public boolean isExpired(long nowMs) {
        return nowMs >= expiresAt;
    }
}
