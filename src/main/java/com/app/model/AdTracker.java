package com.app.model;

/** Tracks how the user left an ad page: closed or skipped, by the ad's key. */
public class AdTracker {
    static final String EVENT_CLOSE = "ad_close";
    static final String EVENT_SKIP = "ad_skip";

    private static final AdTracker instance = new AdTracker();

    public static AdTracker get() {
        return instance;
    }

    public void trackClose(String adKey) {
        Logger2.logTagged(EVENT_CLOSE, adKey);
    }

    public void trackSkip(String adKey) {
        Logger2.logTagged(EVENT_SKIP, adKey);
    }
}
