// Stand-in for the Appnext SDK (com.appnext): AppnextAd, one ad of the API's list.
package com.appnext.appnextsdk.API;

import standin.AdStandIn;

public class AppnextAd {
    private final String id;

    AppnextAd(String id) {
        this.id = id;
    }

    public String getAdTitle() { return AdStandIn.title(id); }
    public String getAdDescription() { return AdStandIn.text(id); }
    public String getButtonText() { return AdStandIn.callToAction(id); }
    public String getImageURL() { return AdStandIn.iconUrl(id); }
    public String getWideImageURL() { return AdStandIn.imageUrl(id); }
}
