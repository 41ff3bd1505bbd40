// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: AdResponse, what a banner request received.
package com.app.model;

public class AdResponse {
    private final AdStatus status;

    AdResponse(AdStatus status) {
        this.status = status;
    }

    public AdStatus getStatus() {
        return status;
    }
}
