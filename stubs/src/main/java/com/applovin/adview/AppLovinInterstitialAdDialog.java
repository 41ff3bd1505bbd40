// Stand-in for the AppLovin SDK (com.applovin.adview): AppLovinInterstitialAdDialog. An ad is ready when
// the app has an SDK key (manifest meta-data applovin.sdk.key); show() opens the full-screen ad and reports
// it displayed; a click reports clicked; closing it reports the video played to its end, then hidden.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import standin.AdStandIn;

public class AppLovinInterstitialAdDialog {
    private final Context context;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdVideoPlaybackListener videoListener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        videoListener = listener;
    }

    public boolean isAdReadyToDisplay() {
        return !AdStandIn.isEmpty(AppLovinSdk.sdkKey(context));
    }

    public void show() {
        if (!isAdReadyToDisplay()) return;
        final AppLovinAd ad = () -> AppLovinAdSize.INTERSTITIAL;
        AdStandIn.showFullscreen(context, AppLovinSdk.sdkKey(context), () -> {
            if (clickListener != null) clickListener.adClicked(ad);
        }, () -> {
            if (videoListener != null) videoListener.videoPlaybackEnded(ad, 100, true);
            if (displayListener != null) displayListener.adHidden(ad);
        });
        if (displayListener != null) displayListener.adDisplayed(ad);
    }
}
