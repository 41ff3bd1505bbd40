// Stand-in for Facebook Audience Network (com.facebook.ads): NativeAdsManager, a batch of native ads.
// loadAds() answers on the main looper: the requested number of ads made from the placement id, or
// no fill for an empty one.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.AdStandIn;

public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int count;
    private Listener listener;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (AdStandIn.isEmpty(placementId) || count <= 0) {
                listener.onAdError(AdError.NO_FILL);
                return;
            }
            ads.clear();
            next = 0;
            for (int i = 0; i < count; i++) ads.add(new NativeAd(context, placementId + "-" + (i + 1)).loaded());
            listener.onAdsLoaded();
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) return null;
        return ads.get(next++ % ads.size());
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }
}
