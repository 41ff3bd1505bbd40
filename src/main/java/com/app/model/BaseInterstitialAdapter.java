package com.app.model;

/** Base of the interstitial adapters: load, then show full screen. */
public abstract class BaseInterstitialAdapter implements AdInstance<BaseInterstitialAdapter>, AdObject, InterstitialNativeAd {
    public ConfigRecord zone;

    @Override
    public ConfigRecord getConfigRecord() {
        return zone;
    }

    @Override
    public abstract void show();

    @Override
    public void destroy() {
    }
}
