/*
 * Loads an interstitial view configured with the publisher id, ad-space id and size from the
 * request extras, and shows it on request. InterstitialListener2 turns the view's events into
 * calls on a wrapper that combines a timeout listener, the request's listener list and the
 * caller's listener. That wrapper is also kept in a field so show can post the showing event
 * later.
 */
package com.app.model;

import android.content.Context;

import java.util.Map;

public class InterstitialAdapter extends BaseInterstitialAdapter {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_INTERSTITIAL);
    private InterstitialAdView interstitial;
    private AdCallback<BaseInterstitialAdapter> listener;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseInterstitialAdapter> cb) {
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseInterstitialAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseInterstitialAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseInterstitialAdapter> wrap = new AdCallbackWrapper<>(timeout, request, cb);
        long timeInterval = AdUtils2.getZoneCacheTime(extras);

        timeout.load(this, timeInterval, wrap, LOG);
        listener = wrap;

        // lib check
        if (!AdUtils2.isGcuPresent()) {
            AdUtils2.postAdError(handler, wrap, this, 6, AdStrings.ERROR_LIB_MISSING, AdStrings.ERROR_LIB_MISSING);
            return;
        }

        // try loading
        AppConfig record = AdUtils2.getAppConfig(extras);
        String configId = record != null ? record.getPublisherId() : null;
        String adId = AdUtils2.getZoneLabel(extras);
        String size = AdUtils2.getSlotIdOrDefault(extras);
        // A missing AppConfig gives a null publisher id, which fails this check with error code 2.
        if (StringUtils.isEmpty(configId) || StringUtils.isEmpty(adId)) {
            AdUtils2.postAdError(handler, wrap, this, 2, AdStrings.ERROR_BAD_CONFIG, AdStrings.ERROR_BAD_CONFIG);
            return;
        }
        InterstitialAdView adView = new InterstitialAdView(context);
        try {
            adView.getAdSettings().setPublisherId(Long.parseLong(configId));
            adView.getAdSettings().setAdSpaceId(Long.parseLong(adId));
            adView.getAdSettings().setAdDimension(AdSizes.parseAdSize(size));
        } catch (Exception e) {
            AdUtils2.postAdError(handler, wrap, this, 2, AdStrings.ERROR_BAD_CONFIG, AdStrings.ERROR_BAD_CONFIG);
            return;
        }

        // The listener is attached before loadAd, so it is already in place for any ready or
        // failure event the load raises.
        adView.setInterstitialListener(new InterstitialListener2(this, wrap));
        adView.loadAd();
        wrap.onStart(this);
        timeout.startTimer();
        interstitial = adView;
    }

    @Override
    public void show() {
        // show does nothing unless a view exists and reports ready. Calling it after a failed or
        // pending load posts no event.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
            AdUtils2.postAdShowing(handler, listener, this);
        }
    }

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }
}
