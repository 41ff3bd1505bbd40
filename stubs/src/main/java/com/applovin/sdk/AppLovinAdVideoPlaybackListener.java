// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdVideoPlaybackListener (implemented, no event used).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
