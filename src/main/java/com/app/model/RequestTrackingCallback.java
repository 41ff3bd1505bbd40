package com.app.model;

/**
 * Keeps a preloaded ad in AdManager's queue, ready for the next user request of its unit.
 */
class RequestTrackingCallback implements AdCallback<AdInstance> {
    private final AdManager owner;
    private final String configId;
    private final AdCallbackWrapper<AdInstance> callbacks;
    private final RequestLevel level;

    RequestTrackingCallback(AdManager owner, String configId, AdCallbackWrapper<AdInstance> callbacks, RequestLevel level) {
        this.owner = owner;
        this.configId = configId;
        this.callbacks = callbacks;
        this.level = level;
    }

    @Override
    public void onLoad(AdInstance ad) {
        if (level != RequestLevel.USER) {
            owner.shownCounts.enqueue(configId, ad, callbacks, AdUtils2.getDefaultTimeout(owner.remoteConfig));
        }
    }

    @Override
    public void onError(AdInstance ad, int errorCode, String message, Object error) {
        owner.shownCounts.removeRequests(ad, false);
    }
}
