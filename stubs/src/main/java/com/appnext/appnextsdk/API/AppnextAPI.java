// Stand-in for the Appnext SDK (com.appnext.appnextsdk.API): AppnextAPI, a list of ads. loadAds() answers
// on the main looper with the requested number of ads made from the placement id, or an error for an
// empty placement id.
package com.appnext.appnextsdk.API;

import android.content.Context;

import java.util.ArrayList;

import standin.AdStandIn;

public class AppnextAPI {
    private final String placementId;
    private AppnextAdListener listener;
    private boolean finished;

    public AppnextAPI(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AppnextAdListener listener) {
        this.listener = listener;
    }

    public void loadAds(AppnextAdRequest request) {
        AdStandIn.post(() -> {
            if (finished || listener == null) return;
            if (AdStandIn.isEmpty(placementId)) {
                listener.onError("No Ads");
                return;
            }
            ArrayList<AppnextAd> ads = new ArrayList<>();
            for (int i = 0; i < request.count; i++) ads.add(new AppnextAd(placementId + "-" + (i + 1)));
            listener.onAdsLoaded(ads);
        });
    }

    public void finish() {
        finished = true;
    }

    /** The events have empty defaults; the code overrides those it reports. */
    public interface AppnextAdListener {
        default void onAdsLoaded(ArrayList<AppnextAd> ads) {
        }

        default void onError(String error) {
        }
    }
}
