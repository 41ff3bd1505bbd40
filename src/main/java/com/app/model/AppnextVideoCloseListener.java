/*
 * Reports the closing of an Appnext video ad as a closed event, through AdUtils2 with the shared
 * AdInstance.handler.
 */
package com.app.model;

import com.appnext.core.callbacks.OnAdClosed;

class AppnextVideoCloseListener implements OnAdClosed {
    
    final FullScreenVideoAdapter adapter;
    final AdCallback callback;
    
    AppnextVideoCloseListener(final FullScreenVideoAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        AdUtils2.postAdClosed(AdInstance.handler, callback, adapter);
    }
}
