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
    public void release() {

    }

    @Override
    public void load(Context context, Map<String, Object> data, AdCallback<BaseInterstitialAdapter> callback) {
        zone = AdUtils2.getZone(data);
        TimeoutAdListener loadListener = new TimeoutAdListener();
        AdTracker tracker = AdUtils2.createTracker(AdUtils2.getTrackingData(data), this);
        AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper(loadListener, tracker, callback);

        loadListener.setup(this, AdUtils2.getTimeout(data), adCallbackWrapper, trackingKey);

        loadCallback = adCallbackWrapper;

        if (!AdUtils2.isAdMobAvailable()) {
            AdUtils2.reportFailure(reporter, adCallbackWrapper, this, 6, AdStrings.SDK_UNAVAILABLE, AdStrings.SDK_UNAVAILABLE);
        } else {
            String adUnit = AdUtils2.getAdUnitId(data);

            AdFilter adFilterZone = AdUtils2.getAdFilter(data);

            if (adFilterZone != null && !StringUtils.isEmpty(adFilterZone.getAdUnitPrefix()) && adUnit != null && !adUnit.startsWith(adFilterZone.getAdUnitPrefix())) {
                AdUtils2.reportFailure(reporter, adCallbackWrapper, this, 2, AdStrings.AD_UNIT_MISMATCH, AdStrings.AD_UNIT_MISMATCH);
            }
            // without a filter, restricted devices are blocked as well
            else if ((adFilterZone == null || adFilterZone.blocksRestricted()) && DeviceUtils2.isRestricted()) {
                AdUtils2.reportFailure(reporter, adCallbackWrapper, this, 13, AdStrings.DEVICE_RESTRICTED, AdStrings.DEVICE_RESTRICTED);
            }
            else if (adFilterZone != null && adFilterZone.requiresSource() && !AdStrings.EXPECTED_SOURCE.equals(DeviceUtils2.getSourceId(context))) {
                AdUtils2.reportFailure(reporter, adCallbackWrapper, this, 14, AdStrings.SOURCE_MISMATCH, AdStrings.SOURCE_MISMATCH);
            }
            else {
                InterstitialAd interstitial = new InterstitialAd(context);
                interstitial.setAdUnitId(adUnit);
                interstitial.setAdListener(new AdMobInterstitialListener(this, tracker, adCallbackWrapper));

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                String testDeviceId = AdUtils2.getTestDeviceId(data);
                if (!StringUtils.isEmpty(testDeviceId)) {
                    adRequestBuilder.addTestDevice(testDeviceId);
                }
                AdMobUtils.addNonPersonalizedExtras(context, adRequestBuilder);

                interstitial.loadAd(adRequestBuilder.build());

                adCallbackWrapper.onLoadStarted(this);
                loadListener.start();

                this.interstitial = interstitial;
            }
        }
    }

    @Override
    public void show() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();

            AdUtils2.reportShown(reporter, loadCallback, this);
        }
    }
}
