// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdRewardListener (the event the code uses: the reward was verified).
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    default void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
    }
}
