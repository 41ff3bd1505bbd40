/*
 * Wraps the Vungle SDK singleton: initialization from an AppConfig, pause and resume, playability
 * checks, and a placement-id registry of ads that VungleEventListener reads to deliver SDK events.
 * Each SDK call sits in a catch of Throwable, so a missing or failing SDK turns these methods into
 * no-ops and makes isAdPlayable2 report false.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.publisher.VunglePub;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VungleHelper {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.VUNGLE_LOG_TAG);
    /**
     * One ad per placement id: registering a second ad for the same placement replaces the first.
     * The map is a plain HashMap accessed without locking.
     */
    static final Map<String, WeakReference<VungleAd>> adListeners = new HashMap<String, WeakReference<VungleAd>>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());


    public static void pauseAds(Activity activity) {
        try {
            final VunglePub sdk = VunglePub.getInstance();
            sdk.onPause();
        } catch (Throwable ex) {}
    }

    public static void initVungle(final Context context, final AppConfig config) {
        try {
            // Skipped unless config has a non-empty getLanguage() value and at least one tag;
            // getLanguage() is passed as init's second argument and the tags become the placement
            // ids.
            if (config != null && !StringUtils.isEmpty(config.getLanguage()) && config.getTagCount() > 0) {

                final VunglePub sdk = VunglePub.getInstance();
                // Only when the SDK reports it is not yet initialized does this call init and add
                // an event listener.
                if (!sdk.isInitialized()) {
                    final ArrayList<String> placementIds = new ArrayList<String>(config.getTags());

                    // Initialize the Vungle SDK
                    sdk.init(context,
                            config.getLanguage(),
                            placementIds.toArray(new String[placementIds.size()]),
                            new VungleInitCallback());

                    // Event listener
                    final VungleEventListener listener = new VungleEventListener(sdk);
                    sdk.addEventListeners(listener);
                }
            }
        } catch (Throwable ex) {}
    }

    public static void registerListener(String placementId, VungleAd listener) {
        adListeners.put(placementId, new WeakReference<VungleAd>(listener));
    }

    public static boolean isAdPlayable2(String placementId) {
        boolean playable = false;
        try {
            final VunglePub sdk = VunglePub.getInstance();
            playable = sdk.isAdPlayable(placementId);

        } catch (Throwable ex) {}
        return playable;
    }

    public static void resumeAds(Activity activity) {
        try {
            final VunglePub sdk = VunglePub.getInstance();
            sdk.onResume();
        } catch (Throwable ex) {}

    }

}
