package com.app.model;

/**
 * Keeps a loaded ad in AdManager's queue for its zone's lifetime, ready for the next request of its unit.
 */
class RequestTrackingCallback implements AdCallback<AdInstance> {
    private final AdManager owner;
    private final String configId;
    private final AdCallbackWrapper<AdInstance> callbacks;

    RequestTrackingCallback(AdManager owner, String configId, AdCallbackWrapper<AdInstance> callbacks, RequestLevel level) {
        this.owner = owner;
        this.configId = configId;
        this.callbacks = callbacks;
    }

    @Override
    public void onLoad(AdInstance ad) {
        AdObject loaded = AdManager.unwrapNativeAd(ad);
        owner.shownCounts.enqueue(configId, ad, callbacks,
                AdUtils2.getZoneTimeout(owner.getRequestParams(), loaded != null ? loaded.getConfigRecord() : null));
    }

    @Override
    public void onError(AdInstance ad, int errorCode, String message, Object error) {
        owner.shownCounts.removeRequests(ad, false);
    }
}
