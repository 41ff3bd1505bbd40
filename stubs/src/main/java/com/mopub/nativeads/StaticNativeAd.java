// Stand-in for the MoPub SDK (com.mopub): StaticNativeAd, a native ad whose fields are made from the ad unit id.
package com.mopub.nativeads;

import standin.AdStandIn;

public class StaticNativeAd extends BaseNativeAd {
    private final String adUnitId;

    StaticNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getTitle() { return AdStandIn.title(adUnitId); }
    public String getText() { return AdStandIn.text(adUnitId); }
    public String getCallToAction() { return AdStandIn.callToAction(adUnitId); }
    public String getIconImageUrl() { return AdStandIn.iconUrl(adUnitId); }
    public String getMainImageUrl() { return AdStandIn.imageUrl(adUnitId); }
}
