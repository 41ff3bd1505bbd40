package com.app.model;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Map;

public class AdMobInterstitialAdapter extends BaseInterstitialAdapter {
    private static final Logger3 trackingKey = LoggerFactory.getLogger(AdStrings.ADMOB_INTERSTITIAL_LOGGER);

    InterstitialAd interstitial;
    private AdCallback<BaseInterstitialAdapter> loadCallback;

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> data, AdCallback<BaseInterstitialAdapter> callback) {
        zone = AdUtils2.getZone(data);
        TimeoutAdListener loadListener = new TimeoutAdListener();
        com.app.model.AdRequest tracker = AdUtils2.attachListener(AdUtils2.getAdList(data), this);
        AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper(loadListener, tracker, callback);

        loadListener.load(this, AdUtils2.getZoneCacheTime(data), adCallbackWrapper, trackingKey);

        loadCallback = adCallbackWrapper;

        if (!AdUtils2.isGoogleAdsPresent()) {
            AdUtils2.postAdError(handler, adCallbackWrapper, this, 6, AdStrings.SDK_UNAVAILABLE, AdStrings.SDK_UNAVAILABLE);
        } else {
            String adUnit = AdUtils2.getZoneLabel(data);

            AppConfig adFilterZone = AdUtils2.getAppConfig(data);

            if (adFilterZone != null && !StringUtils.isEmpty(adFilterZone.getAdUnitPrefix()) && adUnit != null && !adUnit.startsWith(adFilterZone.getAdUnitPrefix())) {
                AdUtils2.postAdError(handler, adCallbackWrapper, this, 2, AdStrings.AD_UNIT_MISMATCH, AdStrings.AD_UNIT_MISMATCH);
            }
            // without a filter, restricted devices are blocked as well
            else if ((adFilterZone == null || adFilterZone.blocksRestricted()) && DeviceUtils2.isRestricted()) {
                AdUtils2.postAdError(handler, adCallbackWrapper, this, 13, AdStrings.DEVICE_RESTRICTED, AdStrings.DEVICE_RESTRICTED);
            }
            else if (adFilterZone != null && adFilterZone.requiresSource() && !AdStrings.EXPECTED_SOURCE.equals(DeviceUtils2.getSourceId(context))) {
                AdUtils2.postAdError(handler, adCallbackWrapper, this, 14, AdStrings.SOURCE_MISMATCH, AdStrings.SOURCE_MISMATCH);
            }
            else {
                InterstitialAd interstitial = new InterstitialAd(context);
                interstitial.setAdUnitId(adUnit);
                interstitial.setAdListener(new AdMobInterstitialListener(this, tracker, adCallbackWrapper));

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                String testDeviceId = AdUtils2.getAdvertiser(data);
                if (!StringUtils.isEmpty(testDeviceId)) {
                    adRequestBuilder.addTestDevice(testDeviceId);
                }
                AdMobUtils.addNonPersonalizedExtras(context, adRequestBuilder);

                interstitial.loadAd(adRequestBuilder.build());

                adCallbackWrapper.onStart(this);
                loadListener.startTimer();

                this.interstitial = interstitial;
            }
        }
    }

    @Override
    public void show() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();

            AdUtils2.postAdShowing(handler, loadCallback, this);
        }
    }
}
