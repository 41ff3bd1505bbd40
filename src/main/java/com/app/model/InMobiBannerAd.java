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

    public static Point parseSize(String size) {
        Point adSize = AdHelper.parseAdSize(size);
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
        zone = AdHelper.getZone(extras);
        TimeoutAdListener<BaseBannerAdapter> timeout = new TimeoutAdListener<>();
        AdTracker request = AdHelper.createAdRequest(AdHelper.getAdList(extras), this);
        AdCallback<BaseBannerAdapter> refCallback = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(this, AdHelper.getZoneCacheTime(extras), refCallback, logger);
        if(!AdHelper.isInMobiPresent()) {
            AdHelper.postAdError(handler, refCallback, this, 6, AdStrings.ERR_NOT_PRESENT, AdStrings.ERR_NOT_PRESENT);
            return;
        }
        String slot = AdHelper.getZoneLabel(extras);
        Point size = parseSize(AdHelper.getSlotIdOrDefault(extras));
        if(!InMobiHelper.isInitialized()) {
            AdHelper.postAdError(handler, refCallback, this, 2, "Inmobi not inited!", null);
            return;
        }
        Activity activity = AdHelper.asActivityOrProxy(context);
        if(activity == null) {
            AdHelper.postAdError(handler, refCallback, this, 2, "context not a activity!", null);
            return;
        }
        long id = InMobiHelper.parseId(slot);
        if(id < 0) {
            AdHelper.postAdError(handler, refCallback, this, 2, AdStrings.ERR_INVALID_ID + ":" + slot, null);
            return;
        }
        InMobiBanner interstitial2 = new InMobiBanner(activity, id);
        interstitial2.setBannerSize(size.x, size.y);
        InMobiBannerListener listener1 = new InMobiBannerListener(this, refCallback);
        interstitial2.setListener(listener1);
        banner = interstitial2;
        interstitial2.load();
        refCallback.onReady(this);
        timeout.startTimer();
        AdHelper.attachAdOnWindow(logger, handler, interstitial2,this, refCallback, AdHelper.isSettingsEnabled(extras));
    }

    @Override
    public View getView() {
        return banner;
    }
}
