// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdClickListener (the event has an empty default; the code overrides it).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    default void adClicked(AppLovinAd ad) {
    }
}
