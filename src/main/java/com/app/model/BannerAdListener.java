package com.app.model;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class BannerAdListener implements AdListener {
  final FacebookBannerAd owner;
  final AdCallback callback;
  final AdRequest tracker;

  BannerAdListener(FacebookBannerAd owner, AdCallback callback, AdRequest tracker) {
    this.owner = owner;
    this.callback = callback;
    this.tracker = tracker;
  }

  @Override
  public void onError(Ad ad, AdError error) {
    this.callback.onError(this.owner, 1, error.getErrorMessage(), error);
  }

  @Override
  public void onAdLoaded(Ad ad) {
    this.owner.adInfo = AdUtils.fromBannerView(this.owner.adView);
    AdUtils2.trackLoaded(this.tracker, AdStrings.EVENT_LOADED_PREFIX + "_" + AdUtils2.getAdapterName(this.owner), this.owner.adInfo);
    this.callback.onLoad(this.owner);
  }

  @Override
  public void onAdClicked(Ad ad) {
    this.callback.onClick(this.owner);
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    this.callback.onImpression(this.owner);
  }
}
