/*
 * Relays the load result for an interstitial holder to a callback, posting on the shared
 * AdInstance handler. A received ad is posted as loaded, and a failed one as error code 1 with the
 * ad's error message and the ad itself as payload.
 */
package com.app.model;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.startapp.android.publish.adsCommon.Ad;

class AdEventForwarder implements AdEventListener {
    final StartAppInterstitialAdapter holder;
    final AdCallback callback;

    AdEventForwarder(StartAppInterstitialAdapter holder, AdCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        AdUtils2.postAdLoaded(AdInstance.handler, callback, holder);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        AdUtils2.postAdError(AdInstance.handler, callback, holder, 1, ad.getErrorMessage(), ad);
    }
}
