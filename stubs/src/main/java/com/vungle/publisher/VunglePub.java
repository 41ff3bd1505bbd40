// Stand-in for the Vungle publisher SDK (com.vungle.publisher): VunglePub. init(context, appId,
// placements, listener) completes on the main looper (a failure for an empty app id). loadAd() answers
// on the main looper through the event listeners: available for a placement given to init, else not
// available. playAd() opens the full-screen ad and reports started; closing it reports the end (with
// whether it was clicked); playing an unavailable placement reports unable to play.
package com.vungle.publisher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.AdStandIn;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private final List<VungleAdEventListener> listeners = new ArrayList<>();
    private final Set<String> placements = new HashSet<>();
    private final Set<String> playable = new HashSet<>();
    private final AdConfig globalAdConfig = new AdConfig();
    private Context context;
    private boolean initialized, paused;

    public static VunglePub getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init(Context context, String appId, String[] placementIds, VungleInitListener listener) {
        this.context = context;
        AdStandIn.post(() -> {
            if (AdStandIn.isEmpty(appId)) {
                listener.onFailure(new IllegalArgumentException("Empty app id"));
                return;
            }
            placements.addAll(Arrays.asList(placementIds));
            initialized = true;
            listener.onSuccess();
        });
    }

    public void addEventListeners(VungleAdEventListener... eventListeners) {
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public boolean isAdPlayable(String placementId) {
        return playable.contains(placementId);
    }

    public void loadAd(String placementId) {
        AdStandIn.post(() -> {
            boolean available = initialized && placements.contains(placementId);
            if (available) playable.add(placementId);
            for (VungleAdEventListener l : listeners) l.onAdAvailabilityUpdate(placementId, available);
        });
    }

    public AdConfig getGlobalAdConfig() {
        return globalAdConfig;
    }

    public void playAd(String placementId, AdConfig config) {
        if (!playable.contains(placementId) || paused) {
            for (VungleAdEventListener l : listeners) l.onUnableToPlayAd(placementId, "Ad not available");
            return;
        }
        playable.remove(placementId);
        final boolean[] clicked = {false};
        AdStandIn.showFullscreen(context, placementId, () -> clicked[0] = true, () -> {
            for (VungleAdEventListener l : listeners) l.onAdEnd(placementId, true, clicked[0]);
        });
        for (VungleAdEventListener l : listeners) l.onAdStart(placementId);
    }
}
