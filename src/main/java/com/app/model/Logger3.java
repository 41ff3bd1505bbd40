package com.app.model;

import android.util.Log;

/**
 * A tagged logger: tells whether logging is on for its tag (adb shell setprop log.tag.TAG).
 */
public class Logger3 {
    private final String tag;

    public Logger3(String tag) {
        this.tag = tag;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public boolean isEnabled() {
        return Log.isLoggable(tag, Log.INFO);
    }
}
