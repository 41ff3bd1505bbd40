package com.app.model;

import java.util.Map;

/**
 * Reports the ad session's fetch events through AdManager.
 */
class SessionListener implements ChargeEventListener {
    private final AdManager owner;

    SessionListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        owner.reportEventMap(event, params);
    }
}
