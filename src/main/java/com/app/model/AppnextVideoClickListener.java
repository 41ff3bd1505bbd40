/*
 * Relays clicks on an Appnext full-screen or rewarded video to its callback, through AdUtils2 with
 * the shared AdInstance.handler.
 */
package com.app.model;

import com.appnext.core.callbacks.OnAdClicked;

class AppnextVideoClickListener implements OnAdClicked {
    
    final FullScreenVideoAdapter adapter;
    final AdCallback callback;
    
    AppnextVideoClickListener(final FullScreenVideoAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adClicked() {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }
}
