// Stand-in for the LoopMe SDK (com.loopme): LoopMeInterstitial, one per app key. load() answers on the
// main looper (loaded, or failed for an empty app key); show() opens the full-screen ad and reports
// shown; a click reports clicked, closing reports hidden.
package com.loopme;

import android.content.Context;

import com.loopme.common.LoopMeError;

import java.util.HashMap;
import java.util.Map;

import standin.AdStandIn;

public class LoopMeInterstitial {
    private static final Map<String, LoopMeInterstitial> instances = new HashMap<>();
    private final String appKey;
    private final Context context;
    private Listener listener = new Listener() {};
    private boolean ready;

    private LoopMeInterstitial(String appKey, Context context) {
        this.appKey = appKey;
        this.context = context;
    }

    public static synchronized LoopMeInterstitial getInstance(String appKey, Context context) {
        LoopMeInterstitial i = instances.get(appKey);
        if (i == null) instances.put(appKey, i = new LoopMeInterstitial(appKey, context));
        return i;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (AdStandIn.isEmpty(appKey)) {
                listener.onLoopMeInterstitialLoadFail(this, new LoopMeError("No ads found"));
                return;
            }
            ready = true;
            listener.onLoopMeInterstitialLoadSuccess(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        final Listener l = listener;
        AdStandIn.showFullscreen(context, appKey, () -> l.onLoopMeInterstitialClicked(this), () -> l.onLoopMeInterstitialHide(this));
        l.onLoopMeInterstitialShow(this);
    }

    public void destroy() {
        ready = false;
        instances.remove(appKey);
    }

    /** The events have empty defaults; the code overrides those it reports. */
    public interface Listener {
        default void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial interstitial) {
        }

        default void onLoopMeInterstitialLoadFail(LoopMeInterstitial interstitial, LoopMeError error) {
        }

        default void onLoopMeInterstitialShow(LoopMeInterstitial interstitial) {
        }

        default void onLoopMeInterstitialHide(LoopMeInterstitial interstitial) {
        }

        default void onLoopMeInterstitialClicked(LoopMeInterstitial interstitial) {
        }
    }
}
