/*
 * Loads and shows a Facebook rewarded video as a full-screen adapter. load wraps the caller's
 * callback with a timeout and request tracker and keeps it for show. It then checks in turn for
 * the listener class, the proxy prefix, network and SIM operator, and posts an error through the
 * handler at the first failure. Otherwise it creates the SDK ad with
 * FacebookRewardedVideoListener, starts loading, signals onReady and starts the timer.
 */
package com.app.model;

import android.content.Context;

import com.facebook.ads.RewardedVideoAd;

import java.util.Map;

public class FacebookRewardedVideoAd extends BaseFullscreenAdapter {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.LOG_TAG_REWARDED);

    /**
     * Set in load before any check, so show reports through the same wrapped callback.
     */
    private AdCallback<BaseFullscreenAdapter> listener;
    private RewardedVideoAd rewardedAd;

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void destroy() {
        if(rewardedAd != null) {
            rewardedAd.destroy();
        }
    }

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseFullscreenAdapter> callback) {
        zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseFullscreenAdapter> timeout = new TimeoutAdListener<>();
        AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseFullscreenAdapter> refCallback = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(this, AdUtils2.getZoneCacheTime(extras), refCallback, logger);
        listener = refCallback;
        // The first test is for the SDK listener class; code 6 is posted if it is absent.
        if(!AdUtils2.isFacebookAdListenerPresent()) {
            AdUtils2.postAdError(handler, refCallback, this, 6, AdStrings.ERR_NOT_PRESENT, AdStrings.ERR_NOT_PRESENT);
            return;
        }
        String slot = AdUtils2.getZoneLabel(extras);
        AppConfig config = AdUtils2.getAppConfig(extras);
        // A non-empty proxy requires the slot to start with it; a null config skips this test but
        // forces the network and SIM operator tests below.
        if(config != null && !StringUtils.isEmpty(config.getProxy()) && slot != null && !slot.startsWith(config.getProxy())) {
            AdUtils2.postAdError(handler, refCallback, this, 2, AdStrings.ERR_PROXY_MISMATCH, AdStrings.ERR_PROXY_MISMATCH);
            return;
        }
        if((config == null || config.isWifiOnly()) && !DeviceUtils2.isOnline()) {
            AdUtils2.postAdError(handler, refCallback, this, 13, AdStrings.ERR_NO_NETWORK, AdStrings.ERR_NO_NETWORK);
            return;
        }
        if((config == null || config.isBackgroundSync()) && !AdStrings.DEVICE_ALLOWED.equals(DeviceUtils2.getSimOperator(context))) {
            AdUtils2.postAdError(handler, refCallback, this, 14, AdStrings.ERR_NOT_CONFIGURED, AdStrings.ERR_NOT_CONFIGURED);
            return;
        }
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(context, slot);
        rewardedVideoAd.setAdListener(new FacebookRewardedVideoListener(this, refCallback));
        rewardedVideoAd.loadAd();
        refCallback.onReady(this);
        timeout.startTimer();
        rewardedAd = rewardedVideoAd;
    }



    @Override
    public void show() {
        // Shows only a loaded ad; before a load finishes, or after one fails, show does nothing
        // and no showing event is posted.
        if(rewardedAd != null && rewardedAd.isAdLoaded()) {
            rewardedAd.show();
            AdUtils2.postAdShowing(handler, listener, this);
        }
    }

    @Override
    public void onDestroy(Context context) {

    }
}
