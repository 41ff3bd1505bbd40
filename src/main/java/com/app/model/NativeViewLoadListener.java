/*
 * Completes a native view load. On success it copies the first ad of the batch, if there is one,
 * into the adapter's details and posts loaded on the shared AdInstance handler. On failure it
 * posts error code 1 with the error message.
 */
package com.app.model;

import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class NativeViewLoadListener implements AdEventListener {
        final NativeViewAdapter adapter;
        final StartAppNativeAd ad;
        final AdCallback callback;

        NativeViewLoadListener(NativeViewAdapter adapter, StartAppNativeAd ad, AdCallback callback) {
            this.adapter = adapter;
            this.ad = ad;
            this.callback = callback;
        }

        @Override
        public void onReceiveAd(Ad ad) {
            // An empty batch still posts loaded but leaves details null, so createView then
            // returns null.
            if (!this.ad.getNativeAds().isEmpty()) {
                adapter.details = this.ad.getNativeAds().get(0);
            }
            AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, ad.getErrorMessage(), ad);
        }
    }
