package com.app.model;

import android.content.Context;

/**
 * The callback of AdManager.requestAd: a loaded (or already preloaded) ad is rendered into the
 * request's container or shown, its showing counts for the cap, and every event reaches the caller.
 */
class SystemRequestCallback extends AdCallbackWrapper<AdInstance> {
    final AdManager manager;
    final String configId;
    final AdCallbackWrapper<AdInstance> wrapper;
    final AdUnit request;
    final long requestTime;
    final UserProfile placement;
    final Context context;

    @SuppressWarnings("unchecked")
    SystemRequestCallback(AdManager manager, AdCallback<AdInstance> callback, String configId, AdCallbackWrapper<AdInstance> wrapper,
                          AdUnit request, long requestTime, AdCallback<AdInstance> userCallback, UserProfile placement, Context context) {
        super(userCallback != null ? new AdCallback[]{userCallback} : new AdCallback[0]);
        this.manager = manager;
        this.configId = configId;
        this.wrapper = wrapper;
        this.request = request;
        this.requestTime = requestTime;
        this.placement = placement;
        this.context = context;
    }

    @Override
    public void onPending(AdInstance ad) {
        manager.shownCounts.removeRequests(ad, false);
        super.onPending(ad);
        AdManager.renderAd(context, ad, request);
    }

    @Override
    public void onLoad(AdInstance ad) {
        super.onLoad(ad);
        AdManager.renderAd(context, ad, request);
    }

    @Override
    public void onShow(AdInstance ad) {
        manager.recordShown(configId, ad, request.format);
        super.onShow(ad);
    }
}
