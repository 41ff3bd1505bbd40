package com.app.model;

/** Base of the adapters that serve no network: the fake ad and the url ad. */
public abstract class BaseSpecialAdapter extends ZoneAdapter<BaseSpecialAdapter> implements InterstitialNativeAd {
    @Override
    public void show() {
    }
}
