/*
 * Reports the end of an Appnext video as a completed event for the video adapter, through AdUtils2
 * with AdInstance.handler.
 */
package com.app.model;

import com.appnext.core.callbacks.OnVideoEnded;

class AppnextVideoEndListener implements OnVideoEnded {
    
    final FullScreenVideoAdapter adapter;
    final AdCallback callback;
    
    AppnextVideoEndListener(final FullScreenVideoAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void videoEnded() {
        AdUtils2.postAdCompleted(AdInstance.handler, callback, adapter);
    }
}
