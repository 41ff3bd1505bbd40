package com.app.model;

import android.util.Log;

/**
 * A tagged logger: tells whether logging is on for its tag (adb shell setprop log.tag.TAG).
 */
public class Logger3 {
    private final String tag;

    public Logger3(String tag) {
        // Android before 7.0 refuses tags longer than 23 characters
        this.tag = tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public boolean isEnabled() {
        return Log.isLoggable(tag, Log.INFO);
    }
}
