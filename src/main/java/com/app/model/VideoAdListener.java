/*
 * Posts a completed event for the interstitial holder on the shared AdInstance handler when its
 * video finishes.
 */
package com.app.model;

import com.startapp.android.publish.adsCommon.VideoListener;

class VideoAdListener implements VideoListener {
    final StartAppInterstitialAdapter holder;
    final AdCallback callback;

    VideoAdListener(StartAppInterstitialAdapter holder, AdCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onVideoCompleted() {
        AdUtils2.postAdCompleted(AdInstance.handler, callback, holder);
    }
}
