/*
 * Loads an Amazon ad into the container given by the settings, either as an inline AdLayout or as
 * a ModelessInterstitialAd, depending on a priority flag. Each load wraps the caller's callback
 * with a timeout listener and a request tracker. AmazonAdListener reports SDK events through that
 * wrapper, so the timeout and tracker see every outcome. destroy and getView work on the single
 * stored ad object.
 */
package com.app.model;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.ModelessInterstitialAd;

import java.util.Map;

public class AmazonBannerAdapter extends BaseBannerAdapter {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.AMAZON_BANNER_LOG_TAG);

    /**
     * Holds either an AdLayout or a ModelessInterstitialAd, which is why it is typed Object. It is
     * null until a load gets past the checks.
     */
    private Object adView;

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void destroy() {
        // Both type tests run independently; the stored object is destroyed by whichever test
        // matches.
        if (adView instanceof AdLayout) {
            ((AdLayout) adView).destroy();
        }

        if (adView instanceof ModelessInterstitialAd) {
            ((ModelessInterstitialAd) adView).destroy();
        }
    }

    /**
     * Load banner ad
     *
     * @param context  Context
     * @param settings Settings
     * @param callback Event listener
     */
    @Override
    public void load(Context context, Map<String, Object> settings, AdCallback<BaseBannerAdapter> callback) {
        zone = AdUtils2.getZone(settings);

        // The timeout listener receives the wrapper before any checks. Errors posted below
        // therefore pass through the timeout and the tracker too.
        TimeoutAdListener<BaseBannerAdapter> timeout = new TimeoutAdListener<>();
        AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(settings), AmazonBannerAdapter.this);
        AdCallback<BaseBannerAdapter> wrapper = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(AmazonBannerAdapter.this, AdUtils2.getZoneCacheTime(settings), wrapper, logger);

        // A missing SDK posts code 6 and returns before any view is created.
        if (!AdUtils2.isAmazonAdsPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.SDK_MISSING_MESSAGE, AdStrings.SDK_MISSING_MESSAGE);
            return;
        }

        AdUnit adUnit = AdUtils2.getSettings(settings);
        ViewGroup adsBlockContainer = adUnit != null ? adUnit.getContainer() : null;

        // No container, whether because the ad unit settings are null or they have no container,
        // posts code 2 and returns.
        if (adsBlockContainer == null) {
            AdUtils2.postAdError(handler, wrapper, this, 2, AdStrings.NO_CONTAINER_MESSAGE, AdStrings.NO_CONTAINER_MESSAGE);
            return;
        }

        AdUtils2.getZoneLabel(settings);

        int formats = AdUtils2.getZonePriority(settings);
        // A priority value carrying STATUS_ONE selects the modeless path. Any other value selects
        // the inline AdLayout.
        boolean isModeless = Json.hasLevel(formats, AdStatusFlags.STATUS_ONE);

        String slotId = AdUtils2.getSlotIdOrDefault(settings);
        // The slot id string is parsed as a size. Anything parseSize cannot read falls back to
        // SIZE_AUTO.
        AdSize adSize = AmazonAdConfig.parseSize(slotId, AdSize.SIZE_AUTO);

        AmazonAdListener listener = new AmazonAdListener(this, wrapper);

        if (!isModeless) {
            AdLayout adView2 = new AdLayout(context, adSize);

            Point size = AmazonAdConfig.getSizeInPixels(context, adSize);
            // The layout params use the pixel size converted from the chosen AdSize.
            adView2.setLayoutParams(new ViewGroup.LayoutParams(size.x, size.y));
            adView2.setListener(listener);

            // The view is added to the container before loadAd, so it is already in the hierarchy
            // when the ad arrives.
            adsBlockContainer.addView(adView2);
            adView2.loadAd();

            // onStart and the timer begin only after the load has been issued.
            wrapper.onStart(this);
            timeout.startTimer();

            // Stored last, so destroy before this point finds no view.
            adView = adView2;
        } else {
            ModelessInterstitialAd adView2 = new ModelessInterstitialAd(adsBlockContainer);
            adView2.setListener(listener);
            adView2.loadAd();

            wrapper.onStart(this);
            timeout.startTimer();

            adView = adView2;
        }
    }

    /**
     * @return Ad banner view if has before loaded one
     */
    @Override
    public View getView() {
        // Returns null when nothing is stored or the stored object is not a View.
        return adView instanceof View ? (View) adView : null;
    }

}
