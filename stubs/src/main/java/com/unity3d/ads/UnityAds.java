// Stand-in for Unity Ads (com.unity3d.ads): UnityAds. initialize(activity, gameId, listener) completes on
// the main looper (an error for an empty game id); after it every placement is ready except while it is
// shown. show() opens the full-screen ad and reports started; a click reports clicked (extended
// listener); closing reports finished (completed). Showing when not ready reports a show error.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.HashSet;
import java.util.Set;

import standin.AdStandIn;

public final class UnityAds {
    static boolean initialized;
    static IUnityAdsListener listener = new IUnityAdsListener() {};
    static final Set<String> showing = new HashSet<>();

    private UnityAds() {}

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
        AdStandIn.post(() -> {
            if (AdStandIn.isEmpty(gameId)) {
                listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "Empty game id");
                return;
            }
            initialized = true;
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return initialized && !AdStandIn.isEmpty(placementId) && !showing.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        final IUnityAdsListener l = listener;
        if (!isReady(placementId)) {
            l.onUnityAdsError(initialized ? UnityAdsError.SHOW_ERROR : UnityAdsError.NOT_INITIALIZED, "Placement " + placementId + " is not ready");
            return;
        }
        showing.add(placementId);
        AdStandIn.showFullscreen(activity, placementId, () -> {
            if (l instanceof IUnityAdsExtendedListener) ((IUnityAdsExtendedListener) l).onUnityAdsClick(placementId);
        }, () -> {
            showing.remove(placementId);
            l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            l.onUnityAdsReady(placementId);
        });
        l.onUnityAdsStart(placementId);
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INVALID_ARGUMENT, SHOW_ERROR
    }
}
