// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdLoadListener (the events have empty defaults; the code overrides those it reports).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    default void adReceived(AppLovinAd ad) {
    }

    default void failedToReceiveAd(int errorCode) {
    }
}
