/*
 * Receives a loaded content ad for a NativeAdAdapter. It stores the ad, rebuilds adInfo, records a
 * loaded event tagged with the adapter name, and then reports onLoad.
 */
package com.app.model;

import com.google.android.gms.ads.formats.NativeContentAd;

class ContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {

    final NativeAdAdapter adapter;

    final AdCallback listener;

    final AdRequest tracker;

    ContentAdLoadedListener(NativeAdAdapter adapter, AdRequest tracker, AdCallback<BaseNativeAdapter> listener) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd contentAd) {
        adapter.nativeAd = contentAd;
        // adInfo has to be rebuilt from the new ad before it is passed to trackLoaded.
        adapter.bindAssets();
        AdUtils2.trackLoaded(tracker, AdStrings.LOADED_EVENT + "_" + AdUtils2.getAdapterName(adapter), adapter.adInfo);
        listener.onLoad(adapter);
    }

}
