package com.app.model;

class AppInstallLoader implements Runnable {
  final AppInstallAd owner;
  final AdCallback callback;
  final String clientId;
  final String clientSecret;
  final String deviceId;
  final String userId;

  AppInstallLoader(AppInstallAd owner, String apiKey, String secret, String sessionId, String deviceId, AdCallback callback) {
    this.owner = owner;
    this.clientId = apiKey;
    this.clientSecret = secret;
    this.deviceId = sessionId;
    this.userId = deviceId;
    this.callback = callback;
  }

  @Override
  public void run() {
    String message = null;
    Section response = null;
    Catalog catalog;
    Envelope appItem;

    try {
      response = AdRequestBuilder.requestAppInfo(this.owner.context, this.clientId, this.clientSecret, this.deviceId, this.userId);
      if (response == null) message = AdStrings.ERROR_NO_RESPONSE;
      else if (!AdStrings.STATUS_OK.equalsIgnoreCase(response.getLabel())) {
        message = (!StringUtils.isEmpty(response.getValue()) ? response.getValue() : AdStrings.ERROR_UNKNOWN);
      } else {
        catalog = response.getCatalog();
        message = catalog != null && catalog.itemCount() > 0 ? AdStrings.STATUS_OK : AdStrings.ERROR_EMPTY;
      }
    } catch (Exception e) {
      message = e.getMessage();
    }

    if (response == null || !AdStrings.STATUS_OK.equalsIgnoreCase(response.getLabel()) || response.getCatalog() == null || response.getCatalog().itemCount() <= 0) {
      AdUtils2.postAdError(AdInstance.handler, this.callback, this.owner, 1, message, message);
      return;
    }

    appItem = (Envelope) response.getCatalog().getItems().get(0);

    // save
    this.owner.response = response;
    this.owner.appItem = appItem;

    // callback
    AdUtils2.postAdLoaded(AdInstance.handler, this.callback, this.owner);
  }
}
