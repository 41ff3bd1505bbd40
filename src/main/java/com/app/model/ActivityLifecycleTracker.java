package com.app.model;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Keeps AdManager's view of the activities: the current one, which are started and visible,
 * and destroys the ads shown in an activity when it goes away.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    final AdManager manager;

    ActivityLifecycleTracker(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Integer count = manager.activityRefCounts.get(activity);
        manager.activityRefCounts.put(activity, count == null ? 1 : count + 1);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        manager.currentActivity = new WeakReference<Activity>(activity);
        manager.activityVisibility.put(activity, 1);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        manager.activityVisibility.remove(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Integer count = manager.activityRefCounts.get(activity);
        if (count == null || count <= 1) {
            manager.activityRefCounts.remove(activity);
        } else {
            manager.activityRefCounts.put(activity, count - 1);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (manager.getCurrentActivity() == activity) {
            manager.currentActivity = null;
        }
        List<AdInstance> ads = manager.activityAds.remove(activity);
        if (ads != null) {
            for (AdInstance ad : ads) {
                ad.destroy();
            }
        }
    }
}
