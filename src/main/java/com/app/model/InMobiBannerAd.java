/*
 * Loads an InMobi banner and exposes it as the adapter's view. load wraps the callback with a
 * timeout and request tracker. It posts an error and stops if the SDK is absent, InMobiHelper has
 * not been initialised, the context yields no Activity, or the slot is not a numeric id. Otherwise
 * it builds the banner at the parsed size, attaches InMobiBannerListener, loads, signals onReady,
 * starts the timer and attaches window tracking.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public class InMobiBannerAd extends BaseBannerAdapter{
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.LOG_TAG_INMOBI_BANNER);
    private InMobiBanner banner;

    /**
     * Falls back to 320 by 50 whenever parseAdSize returns null.
     */
    public static Point parseSize(String size) {
        Point adSize = AdUtils2.parseAdSize(size);
        return adSize != null ? adSize : new Point(320, 50);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseBannerAdapter> callback) {
        zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseBannerAdapter> timeout = new TimeoutAdListener<>();
        AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseBannerAdapter> refCallback = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(this, AdUtils2.getZoneCacheTime(extras), refCallback, logger);
        if(!AdUtils2.isInMobiPresent()) {
            AdUtils2.postAdError(handler, refCallback, this, 6, AdStrings.ERR_NOT_PRESENT, AdStrings.ERR_NOT_PRESENT);
            return;
        }
        String slot = AdUtils2.getZoneLabel(extras);
        // The banner size comes from the slot-id extra, while the zone label supplies the
        // placement id.
        Point size = parseSize(AdUtils2.getSlotIdOrDefault(extras));
        if(!InMobiHelper.isInitialized()) {
            AdUtils2.postAdError(handler, refCallback, this, 2, "Inmobi not inited!", null);
            return;
        }
        Activity activity = AdUtils2.asActivityOrProxy(context);
        if(activity == null) {
            AdUtils2.postAdError(handler, refCallback, this, 2, "context not a activity!", null);
            return;
        }
        // Non-numeric labels parse to -1 and are rejected with the label appended to the error.
        long id = InMobiHelper.parseId(slot);
        if(id < 0) {
            AdUtils2.postAdError(handler, refCallback, this, 2, AdStrings.ERR_INVALID_ID + ":" + slot, null);
            return;
        }
        InMobiBanner interstitial2 = new InMobiBanner(activity, id);
        interstitial2.setBannerSize(size.x, size.y);
        interstitial2.setListener(new InMobiBannerListener(this, refCallback));
        // Assigned before loading starts, so getView can return the banner while the request is
        // still in flight.
        banner = interstitial2;
        interstitial2.load();
        refCallback.onReady(this);
        timeout.startTimer();
        AdUtils2.attachAdOnWindow(logger, handler, interstitial2,this, refCallback, AdUtils2.isAdEnabled(extras));
    }

    @Override
    public View getView() {
        return banner;
    }
}
