// Stand-in for the AppLovin SDK (com.applovin): AppLovinAdVideoPlaybackListener (the event the code uses: the video played to its end).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
    default void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
    }
}
