/*
 * Pairs an AppLovin interstitial adapter with the callback that its events are reported to.
 */
package com.app.model;

class AppLovinInterstitialHolder {
    
    final AppLovinInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppLovinInterstitialHolder(final AppLovinInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
