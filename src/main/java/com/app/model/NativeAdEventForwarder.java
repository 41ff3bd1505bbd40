/*
 * Receives events from each FacebookNativeAd built inside a batch and re-raises them on the
 * batch's callback with the FacebookNativeAdsLoader as the source, so the caller sees one adapter
 * rather than each ad.
 */
package com.app.model;

class NativeAdEventForwarder implements AdCallback<BaseNativeAdapter> {
    final NativeAdsManagerListener parent;

    NativeAdEventForwarder(NativeAdsManagerListener parent) {
        this.parent = parent;
    }

    @Override
    public void onReady(BaseNativeAdapter ad) {

    }

    @Override
    public void onComplete(BaseNativeAdapter ad) {
        parent.listener.onComplete(parent.provider);
    }

    @Override
    public void onVideoEnded(BaseNativeAdapter ad) {
        parent.listener.onVideoEnded(parent.provider);
    }

    /**
     * Errors from one ad in the batch are dropped, as are onReady and onStart, so they never reach
     * the batch callback.
     */
    @Override
    public void onError(BaseNativeAdapter ad, int id, String error, Object ext) {

    }

    @Override
    public void onClick(BaseNativeAdapter ad) {
        parent.listener.onClick(parent.provider);
    }

    @Override
    public void onStart(BaseNativeAdapter ad) {
    }

    @Override
    public void onEvent(BaseNativeAdapter ad, AdEvent event) {
        parent.listener.onEvent(parent.provider, event);
    }

    @Override
    public void onDismiss(BaseNativeAdapter ad) {
        parent.listener.onDismiss(parent.provider);
    }

    /**
     * Each ad's own load is reported as another onLoad of the loader.
     */
    @Override
    public void onLoad(BaseNativeAdapter ad) {
        parent.listener.onLoad(parent.provider);
    }

    @Override
    public void onShow(BaseNativeAdapter ad) {
        parent.listener.onShow(parent.provider);
    }

    @Override
    public void onImpression(BaseNativeAdapter ad) {
        parent.listener.onImpression(parent.provider);
    }
}
