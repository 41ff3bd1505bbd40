// Stand-in for the LoopMe SDK (com.loopme): LoopMeBanner, one per app key. load() answers on the main
// looper (loaded, or failed for an empty app key); show() puts the ad (made from the app key) in the
// bound view and reports shown; a click reports clicked; pause/destroy hide it.
package com.loopme;

import android.content.Context;
import android.view.View;

import com.loopme.common.LoopMeError;

import java.util.HashMap;
import java.util.Map;

import standin.AdStandIn;

public class LoopMeBanner {
    private static final Map<String, LoopMeBanner> instances = new HashMap<>();
    private final String appKey;
    private final Context context;
    private Listener listener = new Listener() {};
    private LoopMeBannerView view;
    private boolean ready, showing;

    private LoopMeBanner(String appKey, Context context) {
        this.appKey = appKey;
        this.context = context;
    }

    public static synchronized LoopMeBanner getInstance(String appKey, Context context) {
        LoopMeBanner b = instances.get(appKey);
        if (b == null) instances.put(appKey, b = new LoopMeBanner(appKey, context));
        return b;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void bindView(LoopMeBannerView view) {
        this.view = view;
    }

    public View getBannerView() {
        return view;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (AdStandIn.isEmpty(appKey)) {
                listener.onLoopMeBannerLoadFail(this, new LoopMeError("No ads found"));
                return;
            }
            ready = true;
            listener.onLoopMeBannerLoadSuccess(this);
        });
    }

    public void show() {
        if (!ready || showing || view == null) return;
        showing = true;
        view.removeAllViews();
        view.addView(AdStandIn.content(context, appKey, () -> listener.onLoopMeBannerClicked(this)));
        listener.onLoopMeBannerShow(this);
    }

    public void resume() {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public void pause() {
        if (view != null) view.setVisibility(View.INVISIBLE);
    }

    public void destroy() {
        if (showing) listener.onLoopMeBannerHide(this);
        showing = ready = false;
        if (view != null) view.removeAllViews();
        instances.remove(appKey);
    }

    /** The events have empty defaults; the code overrides those it reports. */
    public interface Listener {
        default void onLoopMeBannerLoadSuccess(LoopMeBanner banner) {
        }

        default void onLoopMeBannerLoadFail(LoopMeBanner banner, LoopMeError error) {
        }

        default void onLoopMeBannerShow(LoopMeBanner banner) {
        }

        default void onLoopMeBannerHide(LoopMeBanner banner) {
        }

        default void onLoopMeBannerClicked(LoopMeBanner banner) {
        }
    }
}
