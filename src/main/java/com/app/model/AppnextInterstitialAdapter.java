package com.app.model;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

import java.util.Map;

/** Appnext interstitial: loads an Interstitial of the zone's placement and shows it full screen. */
public class AppnextInterstitialAdapter extends BaseInterstitialAdapter {

    private static final Logger3 logTag = LoggerFactory.getLogger(AdStrings.appnextInterstitialTag);

    private Interstitial interstitial;
    private AdCallback<BaseInterstitialAdapter> callback;

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    @Override
    public void load(final Context context, final Map<String, Object> config, final AdCallback<BaseInterstitialAdapter> listener) {
        zone = AdUtils2.getZone(config);
        final TimeoutAdListener timeout = new TimeoutAdListener<>();
        final AdRequest adRequest = AdUtils2.attachListener(AdUtils2.getAdList(config), this);
        final AdCallback wrapper = new AdCallbackWrapper<>(timeout, adRequest, listener);
        timeout.load(this, AdUtils2.getZoneCacheTime(config), wrapper, logTag);
        callback = wrapper;
        if (!AdUtils2.isAppnextPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.sdkMissing, AdStrings.sdkMissing);
        } else {
            final Interstitial interstitial = new Interstitial(context, AdUtils2.getZoneLabel(config));
            interstitial.setOnAdLoadedCallback(new AppnextInterstitialLoadListener(this, interstitial, wrapper));
            interstitial.setOnAdOpenedCallback(new AppnextInterstitialOpenListener(this, wrapper));
            interstitial.setOnAdClickedCallback(new AppnextInterstitialClickListener(this, wrapper));
            interstitial.setOnAdClosedCallback(new AppnextInterstitialCloseListener(this, wrapper));
            interstitial.loadAd();
            wrapper.onStart(this);
            timeout.startTimer();
            this.interstitial = interstitial;
        }
    }

    @Override
    public void show() {
        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.showAd();
            AdUtils2.postAdShowing(handler, callback, this);
        }
    }
}
