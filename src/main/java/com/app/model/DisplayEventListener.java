package com.app.model;

import io.display.sdk.EventListener;

import java.lang.ref.WeakReference;

final class DisplayEventListener extends EventListener {

  private static DisplayInterstitialAd registered(String placementId) {
    WeakReference<DisplayInterstitialAd> ref = DisplayAdManager.adInstances.get(placementId);
    return ref != null ? ref.get() : null;
  }

  @Override
  public void onAdReady(String placementId) {
    DisplayAdManager.loadedAdIds.add(placementId);
  }

  @Override
  public void onAdClick(String placementId) {
    DisplayInterstitialAd ad = registered(placementId);
    if (ad != null) {
      ad.callback.onClick(ad);
    }
  }

  @Override
  public void onAdClose(String placementId) {
    DisplayInterstitialAd ad = registered(placementId);
    if (ad != null) {
      ad.callback.onDismiss(ad);
    }
  }
}
