// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): AdProperties of a loaded ad.
package com.amazon.device.ads;

public class AdProperties {
    final String adType;

    AdProperties(String adType) {
        this.adType = adType;
    }
}
