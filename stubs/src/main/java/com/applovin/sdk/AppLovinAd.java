// Stand-in for the AppLovin SDK (com.applovin): AppLovinAd, the ad the listeners are told about.
package com.applovin.sdk;

public interface AppLovinAd {
    AppLovinAdSize getSize();
}
