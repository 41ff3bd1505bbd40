// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads): AdListener, the ad events of banners, interstitials and the AdLoader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
