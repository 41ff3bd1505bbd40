// Stand-in for the InMobi SDK (com.inmobi.ads): InMobiBanner. load() answers on the main looper: loaded
// with an ad made from the placement id, or failed (see InMobiAdRequestStatus); a click reports an
// interaction and leaving the app.
package com.inmobi.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import standin.AdStandIn;

public class InMobiBanner extends FrameLayout {
    private final long placementId;
    int width, height;
    private BannerAdListener listener = new BannerAdListener() {};

    public InMobiBanner(Activity activity, long placementId) {
        super(activity);
        this.placementId = placementId;
    }

    public void setBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            InMobiAdRequestStatus status = InMobiAdRequestStatus.check(placementId);
            if (status != null) {
                listener.onAdLoadFailed(this, status);
                return;
            }
            removeAllViews();
            addView(AdStandIn.content(getContext(), placementId, () -> {
                listener.onAdInteraction(this, new HashMap<>());
                listener.onUserLeftApplication(this);
            }));
            listener.onAdLoadSucceeded(this);
        });
    }

    /** The events have empty defaults; the code overrides those it reports. */
    public interface BannerAdListener {
        default void onAdLoadSucceeded(InMobiBanner ad) {
        }

        default void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
        }

        default void onAdInteraction(InMobiBanner ad, Map<Object, Object> params) {
        }

        default void onUserLeftApplication(InMobiBanner ad) {
        }
    }
}
