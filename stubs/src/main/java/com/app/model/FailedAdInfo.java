// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: FailedAdInfo, a full-screen ad that failed to load.
package com.app.model;

public class FailedAdInfo {
    final long adSpaceId;

    FailedAdInfo(long adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
