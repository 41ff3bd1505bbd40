package com.app.model;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Map;

/** StartApp full-screen ad in the zone's ad mode (full page, offer wall, video...). */
public class StartAppInterstitialAdapter extends BaseInterstitialAdapter {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.startAppInterstitialTag);
    private StartAppAd startAppAd;
    private AdCallback<BaseInterstitialAdapter> callback;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseInterstitialAdapter> listener) {
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseInterstitialAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseInterstitialAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseInterstitialAdapter> wrap = new AdCallbackWrapper<>(timeout, request, listener);
        timeout.load(this, AdUtils2.getZoneCacheTime(extras), wrap, LOG);
        callback = wrap;

        if (!AdUtils2.isStartAppPresent()) {
            AdUtils2.postAdError(handler, wrap, this, 6, AdStrings.ERROR_LIB_MISSING, AdStrings.ERROR_LIB_MISSING);
            return;
        }

        if (!StartAppHelper.isInitialized()) {
            AdUtils2.postAdError(handler, wrap, this, 4, "not inited", "not inited");
            return;
        }

        final StartAppAd ad = new StartAppAd(context);
        ad.setVideoListener(new VideoAdListener(this, wrap));
        ad.loadAd(StartAppHelper.toAdMode(AdUtils2.getZonePriority(extras)), new AdEventForwarder(this, wrap));
        wrap.onStart(this);
        timeout.startTimer();
        startAppAd = ad;
    }

    @Override
    public void show() {
        if (startAppAd != null && startAppAd.isReady() && startAppAd.showAd()) {
            AdUtils2.postAdShowing(handler, callback, this);
        } else {
            AdUtils2.postShowFailed(handler, callback, this);
        }
    }
}
