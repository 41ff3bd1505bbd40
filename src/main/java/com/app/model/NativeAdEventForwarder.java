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
    public void onCompleted(BaseNativeAdapter ad) {
        parent.listener.onCompleted(parent.provider);
    }

    @Override
    public void onVideoEnded(BaseNativeAdapter ad) {
        parent.listener.onVideoEnded(parent.provider);
    }

    @Override
    public void onError(BaseNativeAdapter ad, int id, String error, Object ext) {

    }

    @Override
    public void onClicked(BaseNativeAdapter ad) {
        parent.listener.onClicked(parent.provider);
    }

    @Override
    public void onStarted(BaseNativeAdapter ad) {
    }

    @Override
    public void onReward(BaseNativeAdapter ad, AdEvent event) {
        parent.listener.onReward(parent.provider, event);
    }

    @Override
    public void onClosed(BaseNativeAdapter ad) {
        parent.listener.onClosed(parent.provider);
    }

    @Override
    public void onLoaded(BaseNativeAdapter ad) {
        parent.listener.onLoaded(parent.provider);
    }

    @Override
    public void onDisplayed(BaseNativeAdapter ad) {
        parent.listener.onDisplayed(parent.provider);
    }

    @Override
    public void onImpression(BaseNativeAdapter ad) {
        parent.listener.onImpression(parent.provider);
    }
}
