/*
 * Event listener that VideoListManager passes to ChargeTaskBuilder; onEvent ignores every event
 * name and data map it receives.
 */
package com.app.model;

import java.util.Map;

class NoOpCallback implements ChargeEventListener {
    final VideoListManager manager;

    NoOpCallback(VideoListManager manager) {
        this.manager = manager;
    }

    @Override
    public void onEvent(String event, Map<String, Object> data) {
        // no-op
    }
}
