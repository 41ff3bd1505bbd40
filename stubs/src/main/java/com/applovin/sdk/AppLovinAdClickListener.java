// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdClickListener (the code's implementers are empty, so the event has an empty default).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    default void adClicked(AppLovinAd ad) {
    }
}
