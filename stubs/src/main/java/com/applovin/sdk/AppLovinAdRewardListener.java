// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdRewardListener (implemented, no event used).
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
