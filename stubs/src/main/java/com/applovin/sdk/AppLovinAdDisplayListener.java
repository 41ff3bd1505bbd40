// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdDisplayListener (the code's implementers are empty, so the events have empty defaults).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    default void adDisplayed(AppLovinAd ad) {
    }

    default void adHidden(AppLovinAd ad) {
    }
}
