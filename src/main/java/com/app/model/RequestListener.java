package com.app.model;

import java.util.Map;

/**
 * Reports the events of AdManager's ad requests to the app's analytics.
 */
class RequestListener implements EventReporter {
    final AdManager manager;

    RequestListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void reportEventMap(String name, Map<String, Object> params) {
        manager.reportEventMap(name, params);
    }

    @Override
    public void reportError(String name, String code, String message) {
        manager.reportEvent(name, code, message);
    }
}
