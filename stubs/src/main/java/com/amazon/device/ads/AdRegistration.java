// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): AdRegistration, the app key every request needs.
package com.amazon.device.ads;

import java.util.function.Supplier;

import standin.AdStandIn;

public final class AdRegistration {
    static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    /** Answers a request on the main looper to the listener given then (none: no answer): an error when no app
     *  key was set, else fill runs and the listener hears loaded with properties of the type. */
    static void load(Ad ad, Supplier<AdListener> listener, String type, Runnable fill) {
        AdStandIn.load(listener, () -> appKey, l -> l.onAdFailedToLoad(ad, new AdError("Application key has not been set")), l -> {
            fill.run();
            l.onAdLoaded(ad, new AdProperties(type));
        });
    }
}
