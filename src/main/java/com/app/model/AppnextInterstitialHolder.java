/*
 * Pairs an Appnext interstitial adapter with the callback that receives its events.
 */
package com.app.model;

class AppnextInterstitialHolder {
    
    final AppnextInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppnextInterstitialHolder(final AppnextInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }
}
