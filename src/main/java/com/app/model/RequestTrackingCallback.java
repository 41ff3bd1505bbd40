package com.app.model;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bookkeeping of AdManager.loadAd requests: a preloaded ad waits in the queue for a later
 * request; a shown ad counts for the cap and belongs to the current activity.
 */
class RequestTrackingCallback implements AdCallback<AdInstance> {
    /** How long a preloaded ad waits in the queue. */
    static final long PRELOAD_TTL = 30 * 60 * 1000L;
    final AdManager manager;
    final String configId;
    final AdCallbackWrapper<AdInstance> wrapper;
    final RequestLevel level;

    RequestTrackingCallback(AdManager manager, String configId, AdCallbackWrapper<AdInstance> wrapper, RequestLevel level) {
        this.manager = manager;
        this.configId = configId;
        this.wrapper = wrapper;
        this.level = level;
    }

    @Override
    public void onLoad(AdInstance ad) {
        if (level == RequestLevel.PRELOAD) {
            manager.shownCounts.enqueue(configId, ad, wrapper, PRELOAD_TTL);
        }
    }

    @Override
    public void onShow(AdInstance ad) {
        manager.shownCounts.removeRequests(ad, false);
        manager.recordShown(configId, ad, null);
        Activity activity = manager.getCurrentActivity();
        if (activity != null) {
            List<AdInstance> ads = manager.activityAds.get(activity);
            if (ads == null) {
                ads = new ArrayList<AdInstance>();
                manager.activityAds.put(activity, ads);
            }
            ads.add(ad);
        }
    }
}
