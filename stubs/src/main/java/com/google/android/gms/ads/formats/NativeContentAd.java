// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads.formats): NativeContentAd (fields made from the ad unit id, see NativeAd).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

import standin.AdStandIn;

public class NativeContentAd extends NativeAd {
    public NativeContentAd(String adUnitId, AdListener listener) {
        super(adUnitId, listener);
    }

    public Image getLogo() {
        return new Image(AdStandIn.iconUrl(adUnitId));
    }

    public CharSequence getAdvertiser() {
        return adUnitId;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
