package com.app.model;

import android.content.Context;

import co.adcel.init.AdCel;

import java.util.Map;

public class AdCelRewardAdapter extends BaseFullscreenAdapter implements RewardListener<BaseFullscreenAdapter> {
    private static final Logger3 trackingKey = LoggerFactory.getLogger(AdStrings.ADCEL_REWARD_LOGGER);
    private AdCallback<BaseFullscreenAdapter> loadCallback;

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> data, AdCallback<BaseFullscreenAdapter> callback) {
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

            if (!AdCel.isAvailableAd("reward")) {
                // No ad available
                AdUtils2.postAdError(handler, adCallbackWrapper, this, 8, "NotAvailable", "NotAvailable");
            } else {
                AdRegistry.register("reward", this);

                AdUtils2.postAdLoaded(handler, adCallbackWrapper, this);
            }
        }
    }

    @Override
    public void show() {
        if (!AdCel.isAvailableAd("reward")) {
            AdUtils2.postShowFailed(handler, loadCallback, this);
        } else {
            AdCel.showInterstitialAd("reward");
            AdUtils2.postAdShowing(handler, loadCallback, this);
        }
    }

    @Override
    public void onStart(Context context) {

    }

    @Override
    public void onStop(Context context) {

    }

    @Override
    public void onRestore(Context context) {

    }
}
