package com.app.model;

class InterstitialListener2 implements InterstitialAdViewListener {
    final InterstitialAdapter adapter;
    final AdCallback callback;

    InterstitialListener2(InterstitialAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override public void onReadyToShow()
    {
        callback.onAdLoaded(adapter);
    }

    @Override public void onWillShow()
    {
        callback.onAdShown(adapter);
    }

    @Override public void onFailedToLoadAd()
    {
        callback.onAdError(adapter, 1, "fail", "fail");
    }

    @Override public void onWillOpenLandingPage()
    {
        callback.onAdClicked(adapter);
    }

    @Override public void onWillClose()
    {
        callback.onAdClosed(adapter);
    }
}
