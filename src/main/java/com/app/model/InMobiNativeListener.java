/*
 * Passes InMobiNative SDK events straight to the load's wrapped callback with the adapter as
 * source, without posting through a handler as the LoopMe and MobFox listeners do.
 */
package com.app.model;

import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.InMobiAdRequestStatus;

class InMobiNativeListener implements InMobiNative.NativeAdListener{
    final InMobiNativeAdapter adapter;
    final AdCallback callback;

    InMobiNativeListener(InMobiNativeAdapter adapter, AdCallback callback){
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onAdLoadSucceeded(InMobiNative ad) {
        callback.onLoad(adapter);
    }

    @Override
    public void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) {
        // A failure carries code 1, the status message and the status object as detail.
        callback.onError(adapter, 1, status.getMessage(), status);
    }

    @Override
    public void onAdClicked(InMobiNative ad) {
        callback.onClick(adapter);
    }

    @Override
    public void onUserWillLeaveApplication(InMobiNative ad) {
        callback.onLeftApplication(adapter);
    }
}
