// Stand-in for the StartApp SDK (com.startapp.android.publish.ads.nativead): NativeAdDetails, one native
// ad whose fields are made from its id; counts the impressions and clicks sent for it.
// (Misspelt getPackacgeName as called.)
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import standin.AdStandIn;

public class NativeAdDetails {
    private final String id;
    int impressions, clicks;

    NativeAdDetails(String id) {
        this.id = id;
    }

    public String getTitle() { return AdStandIn.title(id); }
    public String getDescription() { return AdStandIn.text(id); }
    public String getImageUrl() { return AdStandIn.iconUrl(id); }
    public String getSecondaryImageUrl() { return AdStandIn.imageUrl(id); }
    public Double getRating() { return null; }
    public Boolean isApp() { return Boolean.TRUE; }
    public String getPackacgeName() { return "com.example." + id.replaceAll("[^A-Za-z0-9_]", "_"); }

    public void sendImpression(Context context) {
        impressions++;
    }

    public void sendClick(Context context) {
        clicks++;
    }
}
