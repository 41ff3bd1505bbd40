package com.app.model;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class FacebookInterstitialAd extends BaseInterstitialAdapter {
  private static final Logger3 log = LoggerFactory.getLogger(AdStrings.TAG_FB_INTERSTITIAL);

  com.facebook.ads.InterstitialAd interstitial;
  private AdCallback<BaseInterstitialAdapter> callback;

  public FacebookInterstitialAd() {}

  @Override
  public void load(Context context, Map<String, Object> params, AdCallback<BaseInterstitialAdapter> adListener) {
    this.zone = AdUtils2.getZone(params);

    TimeoutAdListener extendedListener = new TimeoutAdListener<BaseInterstitialAdapter>();
    AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
    AdCallback wrapper = new AdCallbackWrapper<BaseInterstitialAdapter>(extendedListener, request, adListener);

    // start timer for an ad available
    extendedListener.load(this, AdUtils2.getZoneCacheTime(params), wrapper, FacebookInterstitialAd.log);

    this.callback = wrapper;

    // need to validate active status
    if (AdUtils2.isZoneEnabled(params) && !AdUtils.isFacebookInstalled(context)) {
      AdUtils2.postAdError(AdInstance.handler, wrapper, this, 9, AdStrings.ERROR_NOT_ALLOWED, AdStrings.ERROR_NOT_ALLOWED);
      return;
    }
    // ignore if facebook libraries are not present
    if (!AdUtils2.isFacebookAdListenerPresent()) {
      AdUtils2.postAdError(AdInstance.handler, wrapper, this, 6, AdStrings.ERROR_NOT_READY, AdStrings.ERROR_NOT_READY);
      return;
    }

    String placementId = AdUtils2.getZoneLabel(params);

    // check proxy
    AppConfig appConfig = AdUtils2.getAppConfig(params);
    if (appConfig != null && !StringUtils.isEmpty(appConfig.getProxy()) && placementId != null && !placementId.startsWith(appConfig.getProxy())) {
      AdUtils2.postAdError(AdInstance.handler, wrapper, this, 2, AdStrings.ERROR_PROXY_MISMATCH, AdStrings.ERROR_PROXY_MISMATCH);
      return;
    }
    // check for connection
    if ((appConfig == null || appConfig.isWifiOnly()) && !DeviceUtils2.isOnline()) {
      AdUtils2.postAdError(AdInstance.handler, wrapper, this, 13, AdStrings.ERROR_NETWORK, AdStrings.ERROR_NETWORK);
      return;
    }
    // check network type
    if ((appConfig != null && !appConfig.isBackgroundSync()) || AdStrings.NETWORK_WIFI.equals(DeviceUtils2.getNetworkType(context))) {
      // ok
    } else {
      AdUtils2.postAdError(AdInstance.handler, wrapper, this, 14, AdStrings.ERROR_DEVICE_UNSUPPORTED, AdStrings.ERROR_DEVICE_UNSUPPORTED);
      return;
    }

    if (!(context instanceof Activity)) {
    }

    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, placementId);
    interstitialAd.setAdListener(new FacebookInterstitialListener(this, wrapper, request));
    interstitialAd.loadAd();

    // raise started event
    wrapper.onStart(this);

    // start timeout
    extendedListener.startTimer();

    // keep reference
    this.interstitial = interstitialAd;
  }

  @Override
  public void show() {
    if (this.interstitial != null && this.interstitial.isAdLoaded()) {
      this.interstitial.show();
      AdUtils2.postAdShowing(AdInstance.handler, this.callback, this);
    }
  }

  @Override
  public void destroy() {
    if (this.interstitial != null) this.interstitial.destroy();
  }
}
