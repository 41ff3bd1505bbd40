/*
 * Receives a loaded app-install ad for a NativeAdAdapter. It stores the ad on the adapter,
 * rebuilds adInfo from it, records a loaded event tagged with the adapter name, and then reports
 * onLoad.
 */
package com.app.model;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

class AppInstallAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    final NativeAdAdapter adapter;

    final AdCallback listener;

    final AdRequest tracker;

    AppInstallAdLoadedListener(NativeAdAdapter adapter, AdRequest tracker, AdCallback<BaseNativeAdapter> listener) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        adapter.nativeAd = appInstallAd;
        // This must run before tracking, because trackLoaded receives the adInfo that bindAssets
        // builds from the new ad.
        adapter.bindAssets();
        AdUtils2.trackLoaded(tracker, AdStrings.LOADED_EVENT + "_" + AdUtils2.getAdapterName(adapter), adapter.adInfo);
        listener.onLoad(adapter);
    }

}
