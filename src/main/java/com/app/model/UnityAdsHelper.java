/*
 * Static bridge to the Unity Ads SDK. It initializes the SDK with a config value and the extended
 * listener when not yet initialized, keeps the placement-to-adapter map that listener reads, and
 * answers readiness per placement. SDK errors are swallowed, so isReady reports false on any
 * failure.
 */
package com.app.model;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class UnityAdsHelper {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.LOG_UNITY_HELPER);
    /**
     * Weak values let adapters be garbage collected. Registering the same placement again replaces
     * the earlier entry.
     */
    static final Map<String, WeakReference<AdListener2>> listenersByPlacement = new HashMap<>();

    public static void initialize(Activity activity, AppConfig config) {
        try {
            // The call is skipped for a null config, an empty value or an SDK that is already
            // running, so repeated calls do nothing.
            if (config != null && !StringUtils.isEmpty(config.getLogPath()) && !UnityAds.isInitialized()) {
                UnityAds.initialize(activity, config.getLogPath(), new UnityAdsExtendedListener());
            }
        } catch (Throwable e) {
            // не падаем
        }
    }

    public static void registerListener(String placementId, AdListener2 listener) {
        listenersByPlacement.put(placementId, new WeakReference<AdListener2>(listener));
    }

    public static boolean isReady(String placementId) {
        boolean ready = false;
        try {
            ready = UnityAds.isReady(placementId);
        } catch (Throwable e) {
            // не падаем
        }
        return ready;
    }
}
