package com.app.model;

/**
 * An ad loaded for an app event (loadEligibleAds) is shown if it came in time, else dropped.
 */
class EligibleAdCallback implements AdCallback<AdInstance> {
    final AdManager manager;
    final long maxTimeout;
    final long requestTime;
    final String networkId;
    final AdUnit request;
    final SyncConfig config;

    EligibleAdCallback(AdManager manager, long maxTimeout, long requestTime, String networkId, AdUnit request, SyncConfig config) {
        this.manager = manager;
        this.maxTimeout = maxTimeout;
        this.requestTime = requestTime;
        this.networkId = networkId;
        this.request = request;
        this.config = config;
    }

    @Override
    public void onLoad(AdInstance ad) {
        if (maxTimeout <= 0 || System.currentTimeMillis() - requestTime <= maxTimeout) {
            AdManager.renderAd(manager.appContext, ad, request);
        } else {
            ad.destroy();
        }
    }
}
