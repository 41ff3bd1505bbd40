package com.app.model;

/**
 * Broadcasts each event of a request for a unit as an AdManager event.
 */
class LoadCallback extends AbstractAdListener<AdInstance> {
    final AdManager manager;
    final String configId;

    LoadCallback(AdManager manager, String configId) {
        this.manager = manager;
        this.configId = configId;
    }

    @Override
    protected void trackEvent(AdInstance ad, String event) {
        manager.broadcastEvent(configId, event);
    }
}
