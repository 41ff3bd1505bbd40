// Stand-in for the AppLovin SDK (com.applovin.adview): AppLovinInterstitialAd, which makes the dialog
// that shows AppLovin interstitials.
package com.applovin.adview;

import android.content.Context;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {}

    public static AppLovinInterstitialAdDialog create(Context context) {
        return new AppLovinInterstitialAdDialog(context);
    }
}
