/*
 * Maps each interstitial view event one to one onto a direct callback call. Ready to show becomes
 * loaded, will show becomes shown, and load failure becomes error code 1 with a fixed message.
 * Landing page opening becomes a click, and closing becomes a dismissal.
 */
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
        callback.onLoad(adapter);
    }

    @Override public void onWillShow()
    {
        callback.onShow(adapter);
    }

    @Override public void onFailedToLoadAd()
    {
        callback.onError(adapter, 1, "fail", "fail");
    }

    @Override public void onWillOpenLandingPage()
    {
        callback.onClick(adapter);
    }

    @Override public void onWillClose()
    {
        callback.onDismiss(adapter);
    }
}
