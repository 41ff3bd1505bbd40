/*
 * Reports an opened Appnext interstitial as an impression, not a showing event, through AdUtils2
 * with the shared AdInstance.handler.
 */
package com.app.model;

import com.appnext.core.callbacks.OnAdOpened;

class AppnextInterstitialOpenListener implements OnAdOpened {
    
    final AppnextInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppnextInterstitialOpenListener(final AppnextInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adOpened() {
        AdUtils2.postAdImpression(AdInstance.handler, callback, adapter);
    }
}
