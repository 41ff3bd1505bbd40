// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdLoadListener (the code's implementers are empty, so the events have empty defaults).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    default void adReceived(AppLovinAd ad) {
    }

    default void failedToReceiveAd(int errorCode) {
    }
}
