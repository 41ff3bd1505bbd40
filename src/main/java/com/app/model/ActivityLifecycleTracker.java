package com.app.model;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Keeps AdManager's view of the activities: the current one, which are started and resumed,
 * and destroys the ads an activity held when it goes. The networks that need an activity start,
 * resume and pause with it.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final AdManager owner;

    ActivityLifecycleTracker(AdManager owner) {
        this.owner = owner;
    }

    private static void count(java.util.Map<Activity, Integer> counts, Activity activity, int delta) {
        Integer count = counts.get(activity);
        int next = (count != null ? count : 0) + delta;
        if (next > 0) {
            counts.put(activity, next);
        } else {
            counts.remove(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        count(owner.activityVisibility, activity, 1);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        count(owner.activityRefCounts, activity, 1);
        owner.currentActivity = new WeakReference<Activity>(activity);
        final ClientConfig params = owner.getRequestParams();
        if (AdUtils2.isIronSourcePresent()) {
            IronSourceManager.initSdk(activity, params);
            IronSourceManager.resumeSdk(activity);
        }
        if (AdUtils2.isUnityAdsPresent()) {
            UnityAdsHelper.initialize(activity, params);
        }
        if (AdUtils2.isVunglePresent()) {
            VungleHelper.resumeAds(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        count(owner.activityRefCounts, activity, -1);
        if (AdUtils2.isIronSourcePresent()) {
            IronSourceManager.pauseSdk(activity);
        }
        if (AdUtils2.isVunglePresent()) {
            VungleHelper.pauseAds(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        count(owner.activityVisibility, activity, -1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (owner.getCurrentActivity() == activity) {
            owner.currentActivity = null;
        }
        List<AdInstance> ads = owner.activityAds.remove(activity);
        if (ads != null) {
            for (AdInstance ad : ads) {
                ad.destroy();
            }
        }
    }
}
