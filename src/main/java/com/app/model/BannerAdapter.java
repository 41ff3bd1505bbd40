/*
 * Loads a banner view from the publisher and ad-space ids in the request extras. Progress is
 * reported through a wrapped callback that combines a timeout listener, the request's listener
 * list and the caller's listener. load checks library presence and configuration first, posting
 * error code 6 or 2 and stopping on failure. Otherwise it configures the view, starts the load and
 * the timer, and passes the view to attachAdOnWindow. BannerLoadListener and BannerStateListener
 * turn view events into load, error and click callbacks.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class BannerAdapter extends BaseBannerAdapter {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_BANNER);
    private BannerAdView banner;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseBannerAdapter> listener) {
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener <BaseBannerAdapter> timeout = new TimeoutAdListener<>();
        AdRequest <BaseBannerAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback <BaseBannerAdapter> wrap = new AdCallbackWrapper<>(timeout, request, listener);
        long timeInterval = AdUtils2.getZoneCacheTime(extras);

        // The timeout listener gets the wrapped callback and the zone cache time before any check.
        // Its timer only starts once the view load has been requested.
        timeout.load(this, timeInterval, wrap, LOG);

        // lib check
        if (!AdUtils2.isGcuPresent()) {
            AdUtils2.postAdError(handler, wrap, this, 6, AdStrings.ERROR_LIB_MISSING, AdStrings.ERROR_LIB_MISSING);
            return;
        }

        // try loading
        AppConfig config = AdUtils2.getAppConfig(extras);
        String configId = config != null ? config.getPublisherId() : null;
        String adId = AdUtils2.getZoneLabel(extras);
        String size = AdUtils2.getSlotIdOrDefault(extras);
        // Both ids must be non-empty. An absent AppConfig makes configId null, so it fails here
        // too.
        if (StringUtils.isEmpty(configId) || StringUtils.isEmpty(adId)) {
            AdUtils2.postAdError(handler, wrap, this, 2, AdStrings.ERROR_BAD_CONFIG, AdStrings.ERROR_BAD_CONFIG);
            return;
        }
        BannerAdView adView = new BannerAdView(context);
        // The ids must be numeric strings. A non-numeric value makes Long.parseLong throw, and
        // that is reported as the same bad-config error.
        try {
            adView.getAdSettings().setPublisherId(Long.parseLong(configId));
            adView.getAdSettings().setAdSpaceId(Long.parseLong(adId));
            adView.getAdSettings().setAdDimension(AdSizes.parseAdSize(size));
        } catch (Exception e) {
            AdUtils2.postAdError(handler, wrap, this, 2, AdStrings.ERROR_BAD_CONFIG, AdStrings.ERROR_BAD_CONFIG);
            return;
        }
        adView.addAdListener(new BannerLoadListener(this, wrap));
        adView.setBannerStateListener(new BannerStateListener(this, wrap));

        // The same size string sets both the ad dimension and the view's layout size, and both
        // default to 300x250 when it is unparsable.
        final ViewGroup.LayoutParams layoutParams = AdSizes.createLayoutParams(context, size);
        adView.setLayoutParams(layoutParams);

        adView.loadAd();
        wrap.onStart(this);
        timeout.startTimer();
        AdUtils2.attachAdOnWindow(LOG, handler, adView, this, wrap, AdUtils2.isAdEnabled(extras));
        // banner is assigned only after setup succeeds, so getView returns null after any early
        // return.
        banner = adView;
    }

    /**
     * Adapter view.
     * null is accepted.
     */
    @Override
    public View getView() {
        return banner;
    }

    @Override
    public void destroy() {
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
