/*
 * Loads and shows interstitial ads from the com.sdk.ad SDK. load wraps the caller's callback with
 * a timeout listener and a request tracker, keeps the wrapper for show, creates the ad with the
 * zone label as unit id, and starts the timer. InterstitialAdListener2 posts the SDK's events to
 * the same wrapper.
 */
package com.app.model;

import android.content.Context;

import com.sdk.ad.interstitial.InterstitialAd;

import java.util.Map;

public class InterstitialAdAdapter extends BaseInterstitialAdapter {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.SDK_INTERSTITIAL_LOG_TAG);

    /**
     * Wrapped callback from the latest load. show posts the showing event through it, so it is
     * null before the first load.
     */
    private AdCallback<BaseInterstitialAdapter> listener;

    private InterstitialAd interstitialAd;

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Load interstitial ad
     *
     * @param context  Context
     * @param settings Settings
     * @param callback Event listener
     */
    @Override
    public void load(Context context, Map<String, Object> settings, AdCallback<BaseInterstitialAdapter> callback) {
        zone = AdUtils2.getZone(settings);

        // The timeout is given the wrapper first, so the early SDK-missing error also passes
        // through the timeout and the tracker.
        TimeoutAdListener<BaseInterstitialAdapter> timeout = new TimeoutAdListener<>();
        AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(settings), InterstitialAdAdapter.this);
        AdCallback<BaseInterstitialAdapter> wrapper = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(InterstitialAdAdapter.this, AdUtils2.getZoneCacheTime(settings), wrapper, logger);
        listener = wrapper;

        // A missing SDK posts code 6 and leaves any previous interstitialAd in place.
        if (!AdUtils2.isAdSdkPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.SDK_MISSING_MESSAGE, AdStrings.SDK_MISSING_MESSAGE);
            return;
        }

        String adUnitId = AdUtils2.getZoneLabel(settings);

        InterstitialAd interstitialAd2 = new InterstitialAd(context, adUnitId);

        // The listener is attached before loadAd, so no load result can be missed.
        interstitialAd2.setInterstitialAdListener(new InterstitialAdListener2(this, wrapper));
        interstitialAd2.loadAd();
        wrapper.onStart(this);
        timeout.startTimer();

        // Replaces the stored ad only after the new load is issued; show and destroy then act on
        // the newest ad.
        this.interstitialAd = interstitialAd2;
    }

    /**
     * Show interstitial ad if has before loaded one
     */
    @Override
    public void show() {
        // There is no loaded check: show is forwarded whenever an ad object exists, and the
        // showing event is posted right after.
        if (interstitialAd != null) {
            interstitialAd.show();
            AdUtils2.postAdShowing(handler, listener, this);
        }
    }

}
