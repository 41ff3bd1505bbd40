// Stand-in for the MoPub SDK (com.mopub): NativeErrorCode; toString() is the message.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL("Third-party network failed to provide an ad."),
    INVALID_REQUEST_URL("Invalid request url.");

    private final String message;

    NativeErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
