package com.app.model;

/** Base of the interstitial adapters: load, then show full screen. */
public abstract class BaseInterstitialAdapter extends ZoneAdapter<BaseInterstitialAdapter> implements InterstitialNativeAd {
    @Override
    public abstract void show();
}
