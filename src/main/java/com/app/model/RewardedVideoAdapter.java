/*
 * Loads and shows a Google rewarded video ad from the instance returned by
 * MobileAds.getRewardedVideoAdInstance. It applies the same unit-prefix, restricted-device and
 * install-source checks as NativeAdAdapter. load wraps the caller's callback with a timeout
 * listener and a request tracker, keeps the wrapper for show, attaches RewardedVideoListener2,
 * sends the request and starts the timer. The pause, resume and destroy methods forward to the
 * stored instance, and they do nothing before the first load that gets past the checks.
 */
package com.app.model;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;

public class RewardedVideoAdapter extends BaseFullscreenAdapter {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.REWARDED_LOG_TAG);

    /**
     * Wrapped callback from the latest load. show posts the showing event through it.
     */
    private AdCallback<BaseFullscreenAdapter> listener;

    private RewardedVideoAd rewardedVideoAd;

    /**
     * This variant passes the context to the SDK's destroy; the no-argument destroy below calls
     * the overload without one.
     */
    @Override
    public void onDestroy(Context context) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(context);
        }
    }

    @Override
    public void destroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
    }

    @Override
    public void onResume(Context context) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.resume(context);
        }
    }

    /**
     * Load rewarded video ad
     *
     * @param context  Context
     * @param settings Settings
     * @param callback Event listener
     */
    @Override
    public void load(Context context, Map<String, Object> settings, AdCallback<BaseFullscreenAdapter> callback) {
        zone = AdUtils2.getZone(settings);

        TimeoutAdListener<BaseFullscreenAdapter> timeout = new TimeoutAdListener<>();
        com.app.model.AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(settings), this);
        AdCallback<BaseFullscreenAdapter> wrapper = new AdCallbackWrapper<>(timeout, request, callback);
        // The timeout is given the wrapper before any checks, so every error posted below also
        // passes through the timeout and the tracker.
        timeout.load(RewardedVideoAdapter.this, AdUtils2.getZoneCacheTime(settings), wrapper, logger);
        listener = wrapper;

        // The checks run in order, and the first failure posts and returns. Code 6 means the SDK
        // is missing, 2 a unit id prefix mismatch, 13 a restricted device, and 14 a wrong install
        // source.
        if (!AdUtils2.isGoogleAdsPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.SDK_MISSING_MESSAGE, AdStrings.SDK_MISSING_MESSAGE);
            return;
        }

        String adUnitId = AdUtils2.getZoneLabel(settings);

        AppConfig config = AdUtils2.getAppConfig(settings);

        // Skipped when the config is null, its prefix is empty or the unit id is null.
        if (config != null && !StringUtils.isEmpty(config.getAdUnitPrefix()) && adUnitId != null && !adUnitId.startsWith(config.getAdUnitPrefix())) {
            AdUtils2.postAdError(handler, wrapper, this, 2,
                        AdStrings.AD_UNIT_MISMATCH_MESSAGE, AdStrings.AD_UNIT_MISMATCH_MESSAGE);
            return;
        }

        // A null config counts as blocking, so restricted devices are refused unless a config
        // exists whose blocksRestricted is false.
        if ((config == null || config.blocksRestricted()) && DeviceUtils2.isRestricted()) {
            AdUtils2.postAdError(handler, wrapper, this, 13,
                        AdStrings.RESTRICTED_MESSAGE, AdStrings.RESTRICTED_MESSAGE);
            return;
        }

        // The install source is checked only when a config exists and requires it.
        if (config != null && config.requiresInstallSource() && !AdStrings.EXPECTED_INSTALL_SOURCE.equals(DeviceUtils2.getSourceId(context))) {
            AdUtils2.postAdError(handler, wrapper, this, 14,
                        AdStrings.INSTALL_SOURCE_MISMATCH_MESSAGE, AdStrings.INSTALL_SOURCE_MISMATCH_MESSAGE);
            return;
        }

        RewardedVideoAd rewardedVideoAdInstance = MobileAds.getRewardedVideoAdInstance(context);

        // The listener is set before loadAd, so the load result reaches this load's wrapper.
        rewardedVideoAdInstance.setRewardedVideoAdListener(new RewardedVideoListener2(this, wrapper));

        AdRequest.Builder builder = new AdRequest.Builder();

        String advertiser = AdUtils2.getAdvertiser(settings);

        if (!StringUtils.isEmpty(advertiser)) {
            // A non-empty advertiser value from the settings is registered as a test device id.
            builder.addTestDevice(advertiser);
        }

        AdMobUtils.addNonPersonalizedExtras(context, builder);

        rewardedVideoAdInstance.loadAd(adUnitId, builder.build());
        wrapper.onStart(this);
        timeout.startTimer();

        // Stored only after the load is issued. An early error return keeps the previous instance,
        // if any.
        rewardedVideoAd = rewardedVideoAdInstance;
    }

    /**
     * Show rewarded video ad if one is loaded
     */
    @Override
    public void show() {
        // Nothing happens unless the ad reports isLoaded. The showing event is posted only after
        // show is called.
        if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
            AdUtils2.postAdShowing(handler, listener, this);
        }
    }

    @Override
    public void onPause(Context context) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.pause(context);
        }
    }

}
