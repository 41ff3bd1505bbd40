package com.app.model;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.Map;

/** AppLovin interstitial: the SDK keeps interstitials ready; loaded when one is ready to display. */
public class AppLovinInterstitialAdapter extends BaseInterstitialAdapter {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.appLovinInterstitialTag);

    private AppLovinInterstitialAdDialog dialog;
    AdCallback<BaseInterstitialAdapter> callback;

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseInterstitialAdapter> adListener) {
        zone = AdUtils2.getZone(params);
        TimeoutAdListener<BaseInterstitialAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseInterstitialAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
        AdCallback<BaseInterstitialAdapter> wrapper = new AdCallbackWrapper<>(timeout, request, adListener);
        timeout.load(this, AdUtils2.getZoneCacheTime(params), wrapper, logger);
        callback = wrapper;
        if (!AdUtils2.isAppLovinPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.SDK_UNAVAILABLE, AdStrings.SDK_UNAVAILABLE);
            return;
        }
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(context);
        dialog.setAdDisplayListener(new AppLovinInterstitialDisplayListener(this, wrapper));
        dialog.setAdClickListener(new AppLovinInterstitialClickListener(this, wrapper));
        dialog.setAdVideoPlaybackListener(new AppLovinInterstitialVideoListener(this, wrapper));
        wrapper.onStart(this);
        timeout.startTimer();
        this.dialog = dialog;
        if (dialog.isAdReadyToDisplay()) {
            AdUtils2.postAdLoaded(handler, wrapper, this);
        } else {
            AdUtils2.postAdError(handler, wrapper, this, 8, "NotAvailable", "NotAvailable");
        }
    }

    @Override
    public void show() {
        if (dialog != null && dialog.isAdReadyToDisplay()) {
            dialog.show();
        } else {
            AdUtils2.postShowFailed(handler, callback, this);
        }
    }
}
