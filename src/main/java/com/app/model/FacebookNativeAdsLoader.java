package com.app.model;

import android.content.Context;

import com.facebook.ads.NativeAdsManager;

import java.util.List;
import java.util.Map;

public class FacebookNativeAdsLoader extends BaseNativeLoader {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.LOG_TAG_NATIVE_LOADER);
    NativeAdsManager manager;
    List<BaseNativeAdapter> ads;

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseNativeLoader> callback) {
        zone = AdHelper.getZone(extras);
        TimeoutAdListener<BaseNativeLoader> timeout = new TimeoutAdListener<>();
        AdTracker request = AdHelper.createAdRequest(AdHelper.getAdList(extras), this);
        AdCallback<BaseNativeLoader> refCallback = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(this, AdHelper.getZoneCacheTime(extras), refCallback, logger);
        if(AdHelper.isZoneEnabled(extras) && !AdUtils.isFacebookInstalled(context)) {
            AdHelper.postAdError(handler, refCallback, this, 9, AdStrings.ERR_NOT_SUPPORTED, AdStrings.ERR_NOT_SUPPORTED);
            return;
        }
        if(!AdHelper.isFacebookAdListenerPresent()) {
            AdHelper.postAdError(handler, refCallback, this, 6, AdStrings.ERR_NOT_PRESENT, AdStrings.ERR_NOT_PRESENT);
            return;
        }
        String slot = AdHelper.getZoneLabel(extras);
        int count = AdHelper.getZone(extras).getBatchSize();
        SdkConfig config = AdHelper.getAppConfig(extras);
        if(config != null && !StringHelper.isEmpty(config.getProxy()) && slot != null && !slot.startsWith(config.getProxy())) {
            AdHelper.postAdError(handler, refCallback, this, 2, AdStrings.ERR_PROXY_MISMATCH, AdStrings.ERR_PROXY_MISMATCH);
            return;
        }
        if((config == null || config.isWifiOnly()) && AppUtils.isConnected()) {
            AdHelper.postAdError(handler, refCallback, this, 13, AdStrings.ERR_NO_NETWORK, AdStrings.ERR_NO_NETWORK);
            return;
        }
        if((config == null || config.isBackgroundSync()) && !AdStrings.DEVICE_ALLOWED.equals(AppUtils.getCarrierName(context))) {
            AdHelper.postAdError(handler, refCallback, this, 14, AdStrings.ERR_NOT_CONFIGURED, AdStrings.ERR_NOT_CONFIGURED);
            return;
        }
        NativeAdsManager manager1 = new NativeAdsManager(context , slot, count);
        NativeAdsManagerListener managerListener = new NativeAdsManagerListener(this, refCallback, manager1, extras, context);
        manager1.setListener(managerListener);
        manager1.loadAds();
        refCallback.onReady(this);
        timeout.startTimer();
        manager = manager1;
    }


}
