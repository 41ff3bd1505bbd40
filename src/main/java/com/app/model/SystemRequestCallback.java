package com.app.model;

import android.content.Context;

/**
 * The callback of AdManager.requestAd: renders the loaded ad into the request's views, and tells the caller.
 */
class SystemRequestCallback extends AdCallbackWrapper<AdInstance> {
    private final AdUnit request;
    private final Context context;

    SystemRequestCallback(AdManager owner, AdCallback<AdInstance> callback, String configId, AdCallbackWrapper<AdInstance> callbacks,
                          AdUnit request, long requestTime, AdCallback<AdInstance> userCallback, UserProfile placement, Context context) {
        super(callback);
        this.request = request;
        this.context = context;
    }

    @Override
    public void onLoad(AdInstance ad) {
        AdManager.renderAd(context, ad, request);
        super.onLoad(ad);
    }

    @Override
    public void onPending(AdInstance ad) {
        AdManager.renderAd(context, ad, request);
        super.onPending(ad);
    }
}
