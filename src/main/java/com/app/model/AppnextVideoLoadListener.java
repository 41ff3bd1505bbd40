/*
 * Reports a loaded Appnext video as a loaded event; the placement id the SDK passes is not
 * forwarded.
 */
package com.app.model;

import com.appnext.core.callbacks.OnAdLoaded;

class AppnextVideoLoadListener implements OnAdLoaded {
    
    final FullScreenVideoAdapter adapter;
    final AdCallback callback;
    
    AppnextVideoLoadListener(final FullScreenVideoAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adLoaded(String placementId) {
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }
}
