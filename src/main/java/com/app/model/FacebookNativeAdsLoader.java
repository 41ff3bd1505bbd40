/*
 * Loads a batch of Facebook native ads through one NativeAdsManager. load wraps the callback with
 * a timeout and request tracker and runs ordered checks, posting an error and stopping at the
 * first failure. It then starts the manager with the zone's offset as the ad count.
 * NativeAdsManagerListener later turns the loaded ads into FacebookNativeAd adapters and stores
 * them in ads.
 */
package com.app.model;

import android.content.Context;

import com.facebook.ads.NativeAdsManager;

import java.util.List;
import java.util.Map;

public class FacebookNativeAdsLoader extends BaseMultiNativeAdapter {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.LOG_TAG_NATIVE_LOADER);
    /**
     * Assigned at the end of load; NativeAdsManagerListener pulls each loaded ad from it.
     */
    NativeAdsManager manager;
    /**
     * Filled by NativeAdsManagerListener once the manager reports its ads; null before then.
     */
    List<BaseNativeAdapter> ads;

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseMultiNativeAdapter> callback) {
        zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseMultiNativeAdapter> timeout = new TimeoutAdListener<>();
        AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseMultiNativeAdapter> refCallback = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(this, AdUtils2.getZoneCacheTime(extras), refCallback, logger);
        // Checks run in order, each posting its code and returning: zone enabled while
        // isFacebookInstalled is false, listener class absent, slot outside the proxy prefix,
        // offline, then an unexpected SIM operator.
        if(AdUtils2.isZoneEnabled(extras) && !AdUtils.isFacebookInstalled(context)) {
            AdUtils2.postAdError(handler, refCallback, this, 9, AdStrings.ERR_NOT_SUPPORTED, AdStrings.ERR_NOT_SUPPORTED);
            return;
        }
        if(!AdUtils2.isFacebookAdListenerPresent()) {
            AdUtils2.postAdError(handler, refCallback, this, 6, AdStrings.ERR_NOT_PRESENT, AdStrings.ERR_NOT_PRESENT);
            return;
        }
        String slot = AdUtils2.getZoneLabel(extras);
        // The zone's offset is used as the number of ads requested from the manager.
        int count = AdUtils2.getZone(extras).getOffset();
        AppConfig config = AdUtils2.getAppConfig(extras);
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
        NativeAdsManager manager1 = new NativeAdsManager(context , slot, count);
        // The listener keeps the extras and context so each loaded ad can be wrapped and loaded
        // with the same settings.
        NativeAdsManagerListener managerListener = new NativeAdsManagerListener(this, refCallback, manager1, extras, context);
        manager1.setListener(managerListener);
        manager1.loadAds();
        // onReady and the timeout start only after loadAds has been issued.
        refCallback.onReady(this);
        timeout.startTimer();
        manager = manager1;
    }


}
