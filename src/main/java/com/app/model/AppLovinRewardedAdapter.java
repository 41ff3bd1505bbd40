package com.app.model;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;

import java.util.Map;

/** AppLovin rewarded video (incentivized interstitial): preloads, then shows full screen. */
public class AppLovinRewardedAdapter extends BaseFullscreenAdapter {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.appLovinRewardedTag);

    private AppLovinIncentivizedInterstitial rewardedAd;
    private Context context;
    AdCallback<BaseFullscreenAdapter> callback;

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseFullscreenAdapter> adListener) {
        this.context = context;
        zone = AdUtils2.getZone(params);
        TimeoutAdListener<BaseFullscreenAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseFullscreenAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
        AdCallback<BaseFullscreenAdapter> wrapper = new AdCallbackWrapper<>(timeout, request, adListener);
        timeout.load(this, AdUtils2.getZoneCacheTime(params), wrapper, logger);
        callback = wrapper;
        if (!AdUtils2.isAppLovinPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.SDK_UNAVAILABLE, AdStrings.SDK_UNAVAILABLE);
            return;
        }
        AppLovinIncentivizedInterstitial ad = AppLovinIncentivizedInterstitial.create(context);
        ad.preload(new AppLovinRewardedLoadListener(this));
        wrapper.onStart(this);
        timeout.startTimer();
        rewardedAd = ad;
    }

    @Override
    public void show() {
        if (rewardedAd != null && rewardedAd.isAdReadyToDisplay()) {
            rewardedAd.show(context, new AppLovinRewardListener(this), null,
                    new AppLovinRewardedDisplayListener(this), new AppLovinRewardedClickListener(this));
        } else {
            AdUtils2.postShowFailed(handler, callback, this);
        }
    }
}
