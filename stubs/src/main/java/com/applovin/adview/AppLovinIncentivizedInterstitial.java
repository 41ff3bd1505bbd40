// Stand-in for the AppLovin SDK (com.applovin.adview): AppLovinIncentivizedInterstitial, the rewarded
// video. preload() answers on the main looper: an ad is received when the app has an SDK key (manifest
// meta-data applovin.sdk.key), else failedToReceiveAd(204); show() opens the full-screen ad and reports it
// displayed; a click reports clicked; closing it reports the video played to its end, the reward verified, then hidden.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

import standin.AdStandIn;

public class AppLovinIncentivizedInterstitial {
    private final Context context;
    private boolean ready;

    private AppLovinIncentivizedInterstitial(Context context) {
        this.context = context;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial(context);
    }

    public void preload(final AppLovinAdLoadListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.isEmpty(AppLovinSdk.sdkKey(context))) {
                if (listener != null) listener.failedToReceiveAd(204);
                return;
            }
            ready = true;
            if (listener != null) listener.adReceived(() -> AppLovinAdSize.INTERSTITIAL);
        });
    }

    public boolean isAdReadyToDisplay() {
        return ready;
    }

    public void show(Context showContext, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener videoListener,
                     final AppLovinAdDisplayListener displayListener, final AppLovinAdClickListener clickListener) {
        if (!ready) return;
        ready = false;
        final AppLovinAd ad = () -> AppLovinAdSize.INTERSTITIAL;
        AdStandIn.showFullscreen(showContext, AppLovinSdk.sdkKey(context), () -> {
            if (clickListener != null) clickListener.adClicked(ad);
        }, () -> {
            if (videoListener != null) videoListener.videoPlaybackEnded(ad, 100, true);
            if (rewardListener != null) rewardListener.userRewardVerified(ad, Collections.<String, String>emptyMap());
            if (displayListener != null) displayListener.adHidden(ad);
        });
        if (displayListener != null) displayListener.adDisplayed(ad);
    }
}
