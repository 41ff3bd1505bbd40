// Stand-in for the InMobi SDK (com.inmobi.ads): InMobiAdRequestStatus, why a request failed. check() gives
// the failure of a request made before InMobiSdk.init or for an invalid placement id, or null.
package com.inmobi.ads;

import com.inmobi.sdk.InMobiSdk;

public class InMobiAdRequestStatus {
    private final String message;

    InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    static InMobiAdRequestStatus check(long placementId) {
        if (!InMobiSdk.isInitialized()) return new InMobiAdRequestStatus("SDK not initialized");
        if (placementId <= 0) return new InMobiAdRequestStatus("Invalid placement id");
        return null;
    }
}
