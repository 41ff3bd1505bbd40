/*
 * Handles the NativeAdsManager result for FacebookNativeAdsLoader. On success it wraps each loaded
 * SDK ad in a FacebookNativeAd and loads that adapter with the batch's extras and a
 * NativeAdEventForwarder. It then stores the list on the loader and reports one onLoad. On failure
 * it reports error code 1.
 */
package com.app.model;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class NativeAdsManagerListener implements NativeAdsManager.Listener {
    final FacebookNativeAdsLoader provider;
    final AdCallback listener;
    final NativeAdsManager manager;
    final Map params;
    final Context context;

    NativeAdsManagerListener(FacebookNativeAdsLoader provider, AdCallback listener, NativeAdsManager manager, Map params, Context context) {
        this.provider = provider;
        this.listener = listener;
        this.manager = manager;
        this.params = params;
        this.context = context;
    }

    @Override
    public void onAdsLoaded() {
        List<BaseNativeAdapter> ads = new ArrayList<>();

        // Loops as many times as the manager reports unique ads; null ads are skipped, so the list
        // can be shorter than that count.
        for(int i = 0; i < manager.getUniqueNativeAdCount(); i++) {
            NativeAd ad = provider.manager.nextNativeAd();
            if (ad != null) {
                FacebookNativeAd ad1 = new FacebookNativeAd(params, ad);
                ad1.load(context, params, new NativeAdEventForwarder(this));
                ads.add(ad1);
            }
        }
        provider.ads = ads;
        listener.onLoad(provider);
    }

    @Override
    public void onAdError(AdError error) {
        listener.onError(provider, 1, error.getErrorMessage(), null);
    }
}
