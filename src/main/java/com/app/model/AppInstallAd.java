package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.kit.popup.AdPopupActivity;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppInstallAd extends BaseInterstitialAdapter {
  static final Logger3 log = LoggerFactory.getLogger(AdStrings.TAG_INSTALL);
  private static final ExecutorService executor = Executors.newCachedThreadPool();

  Context context;
  Section response;
  Envelope appItem;
  MessageCallback2 listener;
  String packageName;
  AdCallback<BaseInterstitialAdapter> callback;
  final BroadcastReceiver receiver;

  public AppInstallAd() {
    this.receiver = new AppInstallReceiver(this);
  }

  @Override
  public void destroy() {
    DeviceUtils2.unregisterReceiver(this.context.getApplicationContext(), this.receiver);
  }

  @Override
  public void load(Context context, Map<String, Object> params, AdCallback<BaseInterstitialAdapter> adListener) {
    this.context = context;
    this.zone = AdUtils2.getZone(params);

    TimeoutAdListener timeoutListener = new TimeoutAdListener<BaseInterstitialAdapter>();
    AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
    AdCallback wrapper = new AdCallbackWrapper<BaseInterstitialAdapter>(timeoutListener, request, adListener);
    this.callback = wrapper;
    this.listener = AdUtils2.getAdResponse(params);

    AppConfig appConfig = AdUtils2.getAppConfig(params);
    String apiKey = appConfig.getClientId();
    String secret = appConfig.getClientSecret();
    String sessionId = appConfig.getSessionId();
    String deviceId = AdUtils2.getZoneLabel(params);
    if (StringUtils.isEmpty(apiKey) || StringUtils.isEmpty(secret) || StringUtils.isEmpty(sessionId) || StringUtils.isEmpty(deviceId)) {
      AdUtils2.postAdError(AdInstance.handler, wrapper, this, 2, "Param Error", "Param Error");
      return;
    }

    // raise started event
    wrapper.onStart(this);

    // id matched against incoming broadcasts
    this.packageName = AdUtils2.generateId();

    // load ad
    executor.submit(new AppInstallLoader(this, apiKey, secret, sessionId, deviceId, wrapper));
  }

  @Override
  public void show() {
    Context context;

    if (this.appItem != null) {
      // register receiver
      context = this.context.getApplicationContext();
      IntentFilter filter = new IntentFilter();
      filter = AdPopupActivity.registerActions(this.context, filter);
      DeviceUtils2.registerReceiver(context, this.receiver, filter);

      AdPopupActivity.launch(this.context, this.appItem, this.packageName);

      // raise event
      AdUtils2.postAdShowing(AdInstance.handler, this.callback, this);
    }
  }
}
