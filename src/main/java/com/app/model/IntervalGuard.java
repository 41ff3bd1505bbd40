package com.app.model;

import android.content.SharedPreferences;

/**
 * Remembers in preferences when something was last done and says when it is due again.
 */
class IntervalGuard {
    private final SharedPreferences prefs;
    private final String key;
    private final long interval;

    IntervalGuard(SharedPreferences prefs, String key, long interval) {
        this.prefs = prefs;
        this.key = key;
        this.interval = interval;
    }

    boolean isDue() {
        long last = prefs.getLong(key, 0L);
        long now = System.currentTimeMillis();
        return last > now || now - last >= interval;
    }

    void markDone() {
        prefs.edit().putLong(key, System.currentTimeMillis()).apply();
    }
}
