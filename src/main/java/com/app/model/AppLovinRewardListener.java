/*
 * Passes a verified AppLovin reward to the rewarded adapter's callback.
 */
package com.app.model;

import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAd;

import java.util.Map;

class AppLovinRewardListener implements AppLovinAdRewardListener {
    
    final AppLovinRewardedAdapter adapter;
    
    AppLovinRewardListener(final AppLovinRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        // The callback is read from the adapter when the reward arrives, and the reward response
        // map is ignored.
        adapter.callback.onReward(adapter);
    }
}
