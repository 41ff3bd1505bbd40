// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads): MobileAds, the rewarded video singleton.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    private static RewardedVideoAd rewardedVideoAd;

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) rewardedVideoAd = new RewardedVideoAd(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return rewardedVideoAd;
    }
}
