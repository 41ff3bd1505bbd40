package com.app.model;

/**
 * The callback of an ad that loadEligibleAds loads for an event: shows it if it came in time.
 */
class EligibleAdCallback implements AdCallback<AdInstance> {
    private final AdManager owner;
    private final long maxTimeout;
    private final long requestTime;
    private final AdUnit adUnit;

    EligibleAdCallback(AdManager owner, long maxTimeout, long requestTime, String networkId, AdUnit adUnit, SyncConfig adConfig) {
        this.owner = owner;
        this.maxTimeout = maxTimeout;
        this.requestTime = requestTime;
        this.adUnit = adUnit;
    }

    @Override
    public void onLoad(AdInstance ad) {
        if (maxTimeout > 0 && System.currentTimeMillis() - requestTime > maxTimeout) {
            ad.destroy();
            return;
        }
        AdManager.renderAd(owner.appContext, ad, adUnit);
    }
}
