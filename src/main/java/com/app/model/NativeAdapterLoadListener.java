/*
 * Reports the outcome of a native ad batch request on the shared AdInstance handler. A received ad
 * is posted as loaded. A failure is posted as error code 1, with the error message and the failing
 * ad as payload. The native ad, context and extras are kept from construction next to the adapter
 * and callback.
 */
package com.app.model;

import android.content.Context;

import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.Map;

class NativeAdapterLoadListener implements AdEventListener {
        final NativeAdAdapter2 adapter;
        final StartAppNativeAd ad;
        final AdCallback callback;
        final Context context;
        /**
         * Raw-typed map holding the request extras exactly as they were passed to the adapter.
         */
        final Map extras;

        NativeAdapterLoadListener(NativeAdAdapter2 adapter, StartAppNativeAd ad, AdCallback callback, Context context, Map extras) {
            this.adapter = adapter;
            this.ad = ad;
            this.callback = callback;
            this.context = context;
            this.extras = extras;
        }

        @Override
        public void onReceiveAd(Ad ad) {
            AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, ad.getErrorMessage(), ad);
        }
}
