package com.app.model;

/** Base of the adapters that serve no network: the fake ad and the url ad. */
public abstract class BaseSpecialAdapter implements AdInstance<BaseSpecialAdapter>, AdObject, InterstitialNativeAd {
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
    public void show() {
    }

    @Override
    public void destroy() {
    }
}
