/*
 * Reports the end of AppLovin interstitial video playback as a completed event.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinAd;

class AppLovinInterstitialVideoListener implements AppLovinAdVideoPlaybackListener {
    
    final AppLovinInterstitialAdapter adapter;
    final AdCallback callback;
    
    AppLovinInterstitialVideoListener(final AppLovinInterstitialAdapter adapter, final AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        // Completion is posted whenever playback ends; percentViewed and fullyWatched are not
        // checked, so a partly watched video also counts.
        AdUtils2.postAdCompleted(AdInstance.handler, callback, adapter);
    }
}
