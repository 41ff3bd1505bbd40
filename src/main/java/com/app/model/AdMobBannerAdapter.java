package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Map;

public class AdMobBannerAdapter extends BaseBannerAdapter {
    private static final Logger3 trackingKey = LoggerFactory.getLogger(AdStrings.ADMOB_BANNER_LOGGER);

    ViewGroup adView;

    @Override
    public void destroy() {
        if (adView instanceof AdView) {
            ((AdView) adView).destroy();
        }
        if (adView instanceof NativeExpressAdView) {
            ((NativeExpressAdView) adView).destroy();
        }
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void onResume() {
        if (adView instanceof AdView) {
            ((AdView) adView).resume();
        }
        if (adView instanceof NativeExpressAdView) {
            ((NativeExpressAdView) adView).resume();
        }
    }

    @Override
    public void onPause() {
        if (adView instanceof AdView) {
            ((AdView) adView).pause();
        }
        if (adView instanceof NativeExpressAdView) {
            ((NativeExpressAdView) adView).pause();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> data, AdCallback<BaseBannerAdapter> callback) {
        zone = AdUtils2.getZone(data);
        TimeoutAdListener loadListener = new TimeoutAdListener();
        com.app.model.AdRequest tracker = AdUtils2.attachListener(AdUtils2.getAdList(data), this);
        AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper(loadListener, tracker, callback);

        loadListener.load(this, AdUtils2.getZoneCacheTime(data), adCallbackWrapper, trackingKey);

        if (!AdUtils2.isGoogleAdsPresent()) {
            AdUtils2.postAdError(handler, adCallbackWrapper, this, 6, AdStrings.SDK_UNAVAILABLE, AdStrings.SDK_UNAVAILABLE);
        } else {
            String adUnit = AdUtils2.getZoneLabel(data);
            int adType = AdUtils2.getZonePriority(data);
            boolean embeddedNative = Json.hasLevel(adType, AdFormatFlags.FLAG_ONE);
            AdSize defaultAdSize = embeddedNative ? AdMobUtils.mediumRectangleSize : AdSize.SMART_BANNER;
            AdSize adSize = AdMobUtils.resolveAdSize(AdUtils2.getSlotIdOrDefault(data), defaultAdSize);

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
                AdMobBannerListener listener = new AdMobBannerListener(this, tracker, adType, adCallbackWrapper);

                if (!embeddedNative) {
                    AdView adView = new AdView(context);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(adUnit);
                    adView.setAdListener(listener);

                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                    String testDeviceId = AdUtils2.getAdvertiser(data);
                    if (!StringUtils.isEmpty(testDeviceId)) {
                        adRequestBuilder.addTestDevice(testDeviceId);
                    }
                    AdMobUtils.addNonPersonalizedExtras(context, adRequestBuilder);

                    adView.loadAd(adRequestBuilder.build());

                    adCallbackWrapper.onStart(this);
                    loadListener.startTimer();

                    AdUtils2.attachAdOnWindow(trackingKey, handler, adView, this, adCallbackWrapper, AdUtils2.isAdEnabled(data));

                    this.adView = adView;
                }
                else {
                    NativeExpressAdView adView = new NativeExpressAdView(context);
                    adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(adUnit);
                    adView.setAdListener(listener);

                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                    String testDeviceId = AdUtils2.getAdvertiser(data);
                    if (!StringUtils.isEmpty(testDeviceId)) {
                        adRequestBuilder.addTestDevice(testDeviceId);
                    }
                    AdMobUtils.addNonPersonalizedExtras(context, adRequestBuilder);

                    adView.loadAd(adRequestBuilder.build());

                    adCallbackWrapper.onStart(this);
                    loadListener.startTimer();

                    AdUtils2.attachAdOnWindow(trackingKey, handler, adView, this, adCallbackWrapper, AdUtils2.isAdEnabled(data));

                    this.adView = adView;
                }
            }
        }
    }
}
