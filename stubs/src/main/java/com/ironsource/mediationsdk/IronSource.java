// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk): IronSource. Nothing loads
// before init(activity, appKey). After it, a rewarded video becomes available on the main looper (and
// again after each one shown); loadInterstitial() answers on the main looper (ready, or load failed
// before init). Showing opens the full-screen ad (opened / show succeeded); a click reports clicked;
// closing reports closed (a rewarded video: rewarded, then closed).
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import standin.AdStandIn;

public final class IronSource {
    static String appKey;
    static Activity activity;
    static InterstitialListener interstitialListener = new InterstitialListener() {};
    static RewardedVideoListener rewardedListener = new RewardedVideoListener() {};
    static boolean interstitialReady, rewardedAvailable;

    private IronSource() {}

    public static void init(Activity activity, String appKey) {
        IronSource.activity = activity;
        IronSource.appKey = appKey;
        makeRewardedAvailable();
    }

    private static boolean initialized() {
        return !AdStandIn.isEmpty(appKey);
    }

    private static void makeRewardedAvailable() {
        AdStandIn.post(() -> {
            if (!initialized() || rewardedAvailable) return;
            rewardedAvailable = true;
            rewardedListener.onRewardedVideoAvailabilityChanged(true);
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void onResume(Activity activity) {
        IronSource.activity = activity;
    }

    public static void onPause(Activity activity) {
    }

    public static void loadInterstitial() {
        AdStandIn.post(() -> {
            if (!initialized()) {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(508, "Init failed"));
                return;
            }
            interstitialReady = true;
            interstitialListener.onInterstitialAdReady();
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        if (!interstitialReady || activity == null) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
            return;
        }
        interstitialReady = false;
        final InterstitialListener l = interstitialListener;
        AdStandIn.showFullscreen(activity, appKey + "/" + placementName, l::onInterstitialAdClicked, l::onInterstitialAdClosed);
        l.onInterstitialAdOpened();
        l.onInterstitialAdShowSucceeded();
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        if (!rewardedAvailable || activity == null) {
            rewardedListener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ads to show"));
            return;
        }
        rewardedAvailable = false;
        rewardedListener.onRewardedVideoAvailabilityChanged(false);
        final RewardedVideoListener l = rewardedListener;
        AdStandIn.showFullscreen(activity, appKey + "/" + placementName, () -> l.onRewardedVideoAdClicked(placementName), () -> {
            l.onRewardedVideoAdRewarded(placementName);
            l.onRewardedVideoAdClosed();
            makeRewardedAvailable();
        });
        l.onRewardedVideoAdOpened();
    }
}
