package com.app.model;

/** Base of the interstitial adapters: load, then show full screen. */
public abstract class BaseInterstitialAdapter implements AdInstance<BaseInterstitialAdapter>, AdObject, InterstitialNativeAd {
    public ConfigRecord zone;

    /** The record of the loaded ad. */
    public ContactRecord adInfo;

    @Override
    public ConfigRecord getConfigRecord() {
        return zone;
    }

    @Override
    public ContactRecord getContact() {
        return adInfo;
    }

    @Override
    public abstract void show();

    @Override
    public void destroy() {
    }
}
