package com.app.model;

import android.content.Context;

import co.adcel.init.AdCel;

import java.util.Map;

/** AdCel interstitial: AdCel preloads by placement type; loaded when it has an interstitial ready. */
public class AdCelInterstitialAdapter extends BaseInterstitialAdapter {
    private static final Logger3 trackingKey = LoggerFactory.getLogger(AdStrings.adCelInterstitialTag);
    private AdCallback<BaseInterstitialAdapter> loadCallback;

    @Override
    public void load(Context context, Map<String, Object> data, AdCallback<BaseInterstitialAdapter> callback) {
        zone = AdUtils2.getZone(data);
        TimeoutAdListener loadListener = new TimeoutAdListener();
        AdRequest tracker = AdUtils2.attachListener(AdUtils2.getAdList(data), this);
        AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper(loadListener, tracker, callback);

        loadListener.load(this, AdUtils2.getZoneCacheTime(data), adCallbackWrapper, trackingKey);

        loadCallback = adCallbackWrapper;

        if (!AdUtils2.isAdCelPresent()) {
            AdUtils2.postAdError(handler, adCallbackWrapper, this, 6, AdStrings.SDK_UNAVAILABLE, AdStrings.SDK_UNAVAILABLE);
        } else {
            adCallbackWrapper.onStart(this);
            loadListener.startTimer();

            if (!AdCel.isAvailableAd("interstitial")) {
                AdUtils2.postAdError(handler, adCallbackWrapper, this, 8, "NotAvailable", "NotAvailable");
            } else {
                AdRegistry.register("interstitial", this);
                AdUtils2.postAdLoaded(handler, adCallbackWrapper, this);
            }
        }
    }

    @Override
    public void show() {
        if (!AdCel.isAvailableAd("interstitial")) {
            AdUtils2.postShowFailed(handler, loadCallback, this);
        } else {
            AdCel.showInterstitialAd("interstitial");
            AdUtils2.postAdShowing(handler, loadCallback, this);
        }
    }
}
