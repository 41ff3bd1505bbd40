/*
 * Prepares a fullscreen ad view from the publisher id, ad-space id and size in the request extras.
 * FullscreenListener reports load success or failure to a wrapped callback that combines a timeout
 * listener, the request's listener list and the caller's listener. load first checks library
 * presence and configuration, posting error code 6 or 2 and returning early. It then configures
 * the view and starts its load and the timer. The wrapped callback and the two option flags are
 * stored before any check.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class FullscreenAdapter extends BaseNativeAdapter {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_FULLSCREEN);
    private FullscreenAdView fullscreen;
    private boolean autoShow = true;
    private boolean closeable = true;
    private AdCallback<BaseNativeAdapter> listener;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseNativeAdapter> listener) {
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseNativeAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseNativeAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback <BaseNativeAdapter> wrap = new AdCallbackWrapper<>(timeout, request, listener);
        long timeInterval = AdUtils2.getZoneCacheTime(extras);

        timeout.load(this, timeInterval, wrap, LOG);
        this.listener = wrap;
        this.autoShow = AdUtils2.isAdEnabled(extras);
        this.closeable = AdUtils2.isZoneActive(extras);

        // lib check
        if (!AdUtils2.isGcuPresent()) {
            AdUtils2.postAdError(handler, wrap, this, 6, AdStrings.ERROR_LIB_MISSING, AdStrings.ERROR_LIB_MISSING);
            return;
        }

        // try loading
        AppConfig record = AdUtils2.getAppConfig(extras);
        String configId = record != null ? record.getPublisherId() : null;
        String id = AdUtils2.getZoneLabel(extras);
        String size = AdUtils2.getSlotIdOrDefault(extras);
        // An absent AppConfig leaves configId null, so it fails the same empty check as a missing
        // id.
        if (StringUtils.isEmpty(configId) || StringUtils.isEmpty(id)) {
            AdUtils2.postAdError(handler, wrap, this, 2, AdStrings.ERROR_BAD_CONFIG, AdStrings.ERROR_BAD_CONFIG);
            return;
        }
        FullscreenAdView adView = new FullscreenAdView(context);
        // A non-numeric id makes Long.parseLong throw. Like any other settings failure, this is
        // reported as bad config, and the timer is never started.
        try {
            adView.getAdSettings().setPublisherId(Long.parseLong(configId));
            adView.getAdSettings().setAdSpaceId(Long.parseLong(id));
            adView.getAdSettings().setAdDimension(AdSizes.parseAdSize(size));
        } catch (Exception e) {
            AdUtils2.postAdError(handler, wrap, this, 2, AdStrings.ERROR_BAD_CONFIG, AdStrings.ERROR_BAD_CONFIG);
            return;
        }

        adView.load(true,
                true,
                true,
                true,
                new FullscreenListener(this, wrap));
        wrap.onStart(this);
        timeout.startTimer();
        // fullscreen is set only when the view's load call was reached. Every early return leaves
        // it null.
        fullscreen = adView;
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public View createView(Context context, ViewHolderFactory viewHolderFactory, ViewGroup parent) {
        if (fullscreen == null) {
        }
        return null;
    }

    @Override
    public void destroy() {
        // nop
    }

}
