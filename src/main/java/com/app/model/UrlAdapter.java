package com.app.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class UrlAdapter extends BaseSpecialAdapter {
  private static final Logger3 log = LoggerFactory.getLogger(AdStrings.TAG_URL_ADAPTER);

  private Context context;
  private AdCallback<BaseSpecialAdapter> callback;
  private ConfigRecord settings;

  public UrlAdapter() {}

  @Override
  public void load(Context context, Map<String, Object> params, AdCallback<BaseSpecialAdapter> adListener) {
    this.context = context;
    this.zone = AdUtils2.getZone(params);

    TimeoutAdListener timeoutListener = new TimeoutAdListener<BaseSpecialAdapter>();
    AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
    AdCallback wrapper = new AdCallbackWrapper<BaseSpecialAdapter>(timeoutListener, request, adListener);
    this.callback = wrapper;
    this.settings = AdUtils2.getZone(params);

    // raise started event
    this.callback.onStart(this);

    if (StringUtils.isEmpty(this.getUrl())) AdUtils2.postAdError(AdInstance.handler, wrapper, this, 2, "url is empty", null);
    else AdUtils2.postAdLoaded(AdInstance.handler, wrapper, this);
  }

  public String getUrl() {
    if (this.settings != null) return this.settings.getUrl();
    return null;
  }

  @Override
  public void show() {
    try {
      Uri uri = Uri.parse(this.getUrl());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.context.startActivity(intent);

      // raise event
      callback.onClick(this);
    } catch (Exception e) {
      // ignore
    }
  }

  @Override
  public void destroy() {
    // ignore
  }

}
