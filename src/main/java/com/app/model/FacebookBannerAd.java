package com.app.model;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Map;

public class FacebookBannerAd extends BaseBannerAdapter {
  private static final Logger3 log = LoggerFactory.getLogger(AdStrings.TAG_FB_BANNER);

  AdView adView;

  public FacebookBannerAd() {}

  @Override
  public void load(Context context, Map<String, Object> params, AdCallback<BaseBannerAdapter> adListener) {
    this.zone = AdUtils2.getZone(params);

    TimeoutAdListener extendedListener = new TimeoutAdListener<BaseBannerAdapter>();
    AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
    AdCallback wrapper = new AdCallbackWrapper<BaseBannerAdapter>(extendedListener, request, adListener);

    // start timer for an ad available
    extendedListener.load(this, AdUtils2.getZoneCacheTime(params), wrapper, FacebookBannerAd.log);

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
    AdSize format = toAdSize(AdUtils2.getSlotIdOrDefault(params));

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

    AdView adView = new AdView(context, placementId, format);
    adView.setAdListener(new BannerAdListener(this, wrapper, request));
    adView.loadAd();

    // raise started event
    wrapper.onStart(this);

    // start timeout
    extendedListener.startTimer();

    // insert
    AdUtils2.attachAdOnWindow(FacebookBannerAd.log, AdInstance.handler, adView, this, wrapper, AdUtils2.isAdEnabled(params));

    // keep reference
    this.adView = adView;
  }

  public static AdSize toAdSize(String adFormat) {
    if (adFormat == null) return AdSize.BANNER_HEIGHT_50;
    else if (adFormat.equalsIgnoreCase("BANNER_320_50")) return AdSize.BANNER_320_50;
    else if (adFormat.equalsIgnoreCase("INTERSTITIAL")) return AdSize.INTERSTITIAL;
    else if (adFormat.equalsIgnoreCase("BANNER_HEIGHT_50")) return AdSize.BANNER_HEIGHT_50;
    else if (adFormat.equalsIgnoreCase("BANNER_HEIGHT_90")) return AdSize.BANNER_HEIGHT_90;
    else if (adFormat.equalsIgnoreCase("RECTANGLE_HEIGHT_250")) return AdSize.RECTANGLE_HEIGHT_250;

    Point point = AdUtils2.parseAdSize(adFormat);
    return point != null ? new AdSize(point.x, point.y) : AdSize.BANNER_HEIGHT_50;
  }

  @Override
  public View getView() {
    return adView;
  }

  @Override
  public void onResume() {
    // ignore
  }

  @Override
  public void onPause() {
    // ignore
  }

  @Override
  public void destroy() {
    if (adView != null) adView.destroy();
  }

}
