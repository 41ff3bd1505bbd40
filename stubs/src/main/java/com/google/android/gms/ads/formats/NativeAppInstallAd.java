// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads.formats): NativeAppInstallAd (fields made from the ad unit id, see NativeAd).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

import standin.AdStandIn;

public class NativeAppInstallAd extends NativeAd {
    public NativeAppInstallAd(String adUnitId, AdListener listener) {
        super(adUnitId, listener);
    }

    public Image getIcon() {
        return new Image(AdStandIn.iconUrl(adUnitId));
    }

    public CharSequence getPrice() {
        return "Free";
    }

    public CharSequence getStore() {
        return "Google Play";
    }

    public Double getStarRating() {
        return null;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
