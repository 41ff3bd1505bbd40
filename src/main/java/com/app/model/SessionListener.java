package com.app.model;

import java.util.Map;

/**
 * Passes the config fetch reports of AdManager's session on to the app's event reporter.
 */
class SessionListener implements ChargeEventListener {
    final AdManager manager;

    SessionListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        manager.reportEventMap(event, params);
    }
}
