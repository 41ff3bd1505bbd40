// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads.reward): RewardItem, the reward of a watched video.
package com.google.android.gms.ads.reward;

public final class RewardItem {
    final String type;
    final int amount;

    RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
