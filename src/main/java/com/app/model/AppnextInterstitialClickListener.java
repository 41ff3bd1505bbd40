/*
 * Relays clicks on an Appnext interstitial to the callback it was given, tagged with its adapter
 * and sent through AdUtils2 with the shared AdInstance.handler.
 */
package com.app.model;

import com.appnext.core.callbacks.OnAdClicked;

class AppnextInterstitialClickListener implements OnAdClicked {
    
    final AppnextInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppnextInterstitialClickListener(final AppnextInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adClicked() {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }
}
