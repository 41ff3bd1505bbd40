// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdDisplayListener (the events have empty defaults; the code overrides those it reports).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    default void adDisplayed(AppLovinAd ad) {
    }

    default void adHidden(AppLovinAd ad) {
    }
}
