// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): AdRegistration, the app key every request needs.
package com.amazon.device.ads;

public final class AdRegistration {
    static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    /** The error for a request made before an app key was set, or null. */
    static AdError checkRegistered() {
        return appKey == null || appKey.isEmpty() ? new AdError("Application key has not been set") : null;
    }
}
