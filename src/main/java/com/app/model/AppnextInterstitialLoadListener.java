/*
 * Reports a loaded Appnext interstitial to its callback as a loaded event for the adapter.
 */
package com.app.model;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdLoaded;

class AppnextInterstitialLoadListener implements OnAdLoaded {
    
    final AppnextInterstitialAdapter adapter;
    final Interstitial interstitial;
    final AdCallback callback;
    
    AppnextInterstitialLoadListener(final AppnextInterstitialAdapter adapter, final Interstitial interstitial, final AdCallback callback) {
        this.adapter = adapter;
        this.interstitial = interstitial;
        this.callback = callback;
    }

    @Override
    public void adLoaded(String placementId) {
        // Neither the placement id from the SDK nor the stored interstitial is passed on; only the
        // adapter and the callback reach the post.
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }
}
