package com.shared;

import com.app.model.Logger2;

/** Logs the overlays' events, with an optional value. */
public class EventTracker {

    public static void log(String event) {
        Logger2.log(event);
    }

    public static void log(String event, String value) {
        Logger2.logTagged(event, value);
    }
}
