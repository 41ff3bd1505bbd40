// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: LoadedAdInfo, a loaded full-screen ad (fields made from the ad space id).
package com.app.model;

import standin.AdStandIn;

public class LoadedAdInfo {
    final long adSpaceId;

    LoadedAdInfo(long adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public String getTitle() {
        return AdStandIn.title(adSpaceId);
    }
}
