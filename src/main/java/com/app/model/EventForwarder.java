/*
 * Passes each charge event's name and extra map on to Analytics.logEvent, with null for the two
 * middle arguments.
 */
package com.app.model;

import java.util.Map;

final class EventForwarder implements ChargeEventListener {
    EventForwarder() {
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> extra) {
        Analytics.logEvent(eventName, null, null, extra);
    }
}
