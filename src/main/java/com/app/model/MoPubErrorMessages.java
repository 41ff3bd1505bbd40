/*
 * Turns MoPub banner, interstitial and native error codes into message text via toString, yielding
 * "NULL" for a null code.
 */
package com.app.model;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.nativeads.NativeErrorCode;

public class MoPubErrorMessages {
    public static String toMessage(MoPubErrorCode errorCode) {
        return errorCode == null ? "NULL" : errorCode.toString();
    }

    public static String toMessage(NativeErrorCode errorCode) {
        return errorCode == null ? "NULL" : errorCode.toString();
    }
}
