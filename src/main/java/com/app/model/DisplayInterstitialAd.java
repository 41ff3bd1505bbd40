package com.app.model;

import android.content.Context;

import io.display.sdk.Controller;

import java.util.Map;

public class DisplayInterstitialAd extends BaseInterstitialAdapter {
  private static final Logger3 log = LoggerFactory.getLogger(AdStrings.TAG_DISPLAY_INTERSTITIAL);

  private Context context;
  AdCallback<BaseInterstitialAdapter> callback;
  private String placementId;

  public DisplayInterstitialAd() {}

  @Override
  public void load(Context context, Map<String, Object> params, AdCallback<BaseInterstitialAdapter> adListener) {
    this.context = context;
    this.zone = AdUtils2.getZone(params);

    TimeoutAdListener timeoutListener = new TimeoutAdListener<BaseInterstitialAdapter>();
    AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
    AdCallback wrapper = new AdCallbackWrapper<BaseInterstitialAdapter>(timeoutListener, request, adListener);
    this.callback = wrapper;

    // ignore if dio libraries are not present
    if (!AdUtils2.isDioPresent()) {
      AdUtils2.postAdError(AdInstance.handler, wrapper, this, 6, AdStrings.ERROR_NOT_READY, AdStrings.ERROR_NOT_READY);
      return;
    }

    this.placementId = AdUtils2.getZoneLabel(params);

    // raise started event
    wrapper.onStart(this);

    // start timeout
    timeoutListener.startTimer();

    // check if loaded properly
    if (DisplayAdManager.isRegistered(this.placementId)) DisplayAdManager.registerAd(this.placementId, this);
    else {
      AdUtils2.postAdError(AdInstance.handler, wrapper, this, 8, "NotAvailable", "NotAvailable");
      return;
    }

    AdUtils2.postAdLoaded(AdInstance.handler, wrapper, this);
  }

  @Override
  public void show() {
    // check if it's still loaded
    if(!DisplayAdManager.isRegistered(this.placementId)) {
      AdUtils2.postShowFailed(AdInstance.handler, this.callback, this);
      return;
    }

    // show ad
    Controller.getInstance().showAd(this.context, this.placementId);

    // raise event
    AdUtils2.postAdShowing(AdInstance.handler, this.callback, this);
  }

  @Override
  public void destroy() {
    // ignore
  }
}
