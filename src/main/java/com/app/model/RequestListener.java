package com.app.model;

import java.util.Map;

/**
 * Passes an ad request's reports on to AdManager's event reporter.
 */
class RequestListener implements EventReporter {
    private final AdManager owner;

    RequestListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void reportEventMap(String name, Map<String, Object> params) {
        owner.reportEventMap(name, params);
    }

    @Override
    public void reportError(String name, String code, String message) {
        owner.reportEvent(name, code, message);
    }
}
