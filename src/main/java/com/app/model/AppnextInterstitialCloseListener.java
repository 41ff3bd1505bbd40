/*
 * Relays the closing of an Appnext interstitial as a closed event to its callback, through
 * AdUtils2 with the shared AdInstance.handler.
 */
package com.app.model;

import com.appnext.core.callbacks.OnAdClosed;

class AppnextInterstitialCloseListener implements OnAdClosed {
    
    final AppnextInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppnextInterstitialCloseListener(final AppnextInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        AdUtils2.postAdClosed(AdInstance.handler, callback, adapter);
    }
}
