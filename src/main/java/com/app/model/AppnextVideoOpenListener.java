/*
 * Reports an opened Appnext video as an impression event, through AdUtils2 with the shared
 * AdInstance.handler.
 */
package com.app.model;

import com.appnext.core.callbacks.OnAdOpened;

class AppnextVideoOpenListener implements OnAdOpened {
    
    final FullScreenVideoAdapter adapter;
    final AdCallback callback;
    
    AppnextVideoOpenListener(final FullScreenVideoAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adOpened() {
        AdUtils2.postAdImpression(AdInstance.handler, callback, adapter);
    }
}
