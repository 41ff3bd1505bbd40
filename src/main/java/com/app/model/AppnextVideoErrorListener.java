/*
 * Reports an Appnext video error with code 1, using the SDK's message as both the text and the
 * detail.
 */
package com.app.model;

import com.appnext.core.callbacks.OnAdError;

class AppnextVideoErrorListener implements OnAdError {
    
    final FullScreenVideoAdapter adapter;
    final AdCallback callback;
    
    AppnextVideoErrorListener(final FullScreenVideoAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void adError(String error) {
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, error, error);
    }
}
