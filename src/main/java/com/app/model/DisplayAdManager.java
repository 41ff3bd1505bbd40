package com.app.model;

import android.content.Context;

import io.display.sdk.Controller;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DisplayAdManager {
  private static final Logger3 log = LoggerFactory.getLogger(AdStrings.TAG_DISPLAY);
  static final Map<String, WeakReference<DisplayInterstitialAd>> adInstances = new HashMap<String, WeakReference<DisplayInterstitialAd>>();
  static final Set<String> loadedAdIds = new HashSet<String>();

  public static void initialize(Context context, AppConfig appConfig) {
    // init
    try {
      Controller displayController = Controller.getInstance();
      if (appConfig != null && !StringUtils.isEmpty(appConfig.getScope()) && !displayController.isInitialized()) {
        displayController.setEventListener(new DisplayEventListener());
        displayController.init(context, appConfig.getScope());
      }
    } catch(Throwable e) {
      // ignore
    }
  }

  public static void registerAd(String adId, DisplayInterstitialAd adapter) {
    WeakReference<DisplayInterstitialAd> ad = new WeakReference<DisplayInterstitialAd>(adapter);
    adInstances.put(adId, ad);
  }

  public static boolean isRegistered(String adId) {
    return loadedAdIds.contains(adId);
  }
  
}
