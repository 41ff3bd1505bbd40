/*
 * Turns Facebook native ad callbacks into AdCallback events on the FacebookNativeAd that owns it.
 * A successful load first rebuilds the adapter's adInfo and reports it to the request tracker
 * under the cache prefix plus adapter name, then signals onLoad.
 */
package com.app.model;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookNativeAdListener implements AdListener {
    final FacebookNativeAd ad;
    final AdCallback listener;
    final AdRequest tracker;

    FacebookNativeAdListener(FacebookNativeAd ad, AdCallback listener, AdRequest tracker) {
        this.ad = ad;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.refreshAssets();
        AdUtils2.trackLoaded(tracker, AdStrings.CACHE_KEY_PREFIX + "_" + AdUtils2.getAdapterName(this.ad), this.ad.adInfo);
        listener.onLoad(this.ad);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every SDK failure maps to code 1 with the SDK's message and the AdError as extra.
        int code = 1;
        listener.onError(this.ad, code, adError.getErrorMessage(), adError);
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onClick(this.ad);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        listener.onImpression(this.ad);
    }
}
