package com.app.model;

import android.content.Context;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdUtils {
  private static boolean initialized = false;
  private static boolean enabled = false;
  private static final Pattern storeIdPattern = Pattern.compile(AdStrings.REGEX_STORE_ID);
  private static final Pattern storeUrlPattern = Pattern.compile(AdStrings.REGEX_BOX);

  private static boolean readBooleanFlag() {
    Object rs = ReflectionHelper.getFieldByPath(null, AdStrings.PATH_BOOLEAN_FLAG);
    return rs instanceof Boolean ? ((Boolean)rs).booleanValue() : false;
  }

  private static String extractStoreId(String url) {
    Map<String, String> paramsMap, m2;
    String query, storeId = null;

    if (StringUtils.isEmpty(url)) return null;

    query = getQuery(url);
    paramsMap = StringUtils.toMap(query);
    storeId = paramsMap.get("store_id");
    if (StringUtils.isEmpty(storeId)) {
      // extract the storeId from routes
      m2 = StringUtils.toMap(getQuery(paramsMap.get("store_url")));
      storeId = m2.get("id");
      if (StringUtils.isEmpty(storeId)) {
        // extract the storeId from routes
        m2 = StringUtils.toMap(getQuery(paramsMap.get("store_url_web_fallback")));
        storeId = m2.get("id");
        if (StringUtils.isEmpty(storeId)) storeId = null;
      }
    }

    return storeId;
  }

  private static boolean hasStoreFlag() {
    return ReflectionHelper.getFieldByPath(null, AdStrings.PATH_STORE_FLAG) != null;
  }

  public static Bounds getSdkStats() {
    int retryCount = AdUtils.getRetryCount(), initialized_ = AdUtils.initialized ? 1 : 0, storeFlag = AdUtils.hasStoreFlag() ? 1 : 0, enabled_ = AdUtils.readBooleanFlag() ? 1 : 0;

    return new Bounds(initialized_, retryCount, storeFlag, enabled_);
  }

  public static ContactRecord fromBannerView(AdView adView) {
    ContactRecord info = null;
    try {
      String html = ReflectionHelper.getTypedValueByPath(adView, AdStrings.PATH_BANNER_HTML, String.class);
      if (html != null) {
        info = parseHtml(html);
        AdUtils2.setRawResponse(info, html);
      }
    } catch (Exception e1) {
      e1.printStackTrace();
      info = null;
    }

    return info;
  }

  public static ContactRecord fromInterstitial(InterstitialAd interstitialAd) {
    ContactRecord adInfo = null;

    try {
      String data = ReflectionHelper.getTypedValueByPath(interstitialAd, AdStrings.PATH_INTERSTITIAL_ID, String.class);
      if (data == null) data = ReflectionHelper.getTypedValueByPath(interstitialAd, AdStrings.PATH_INTERSTITIAL_HTML, String.class);
      if (data != null) {
        adInfo = parseHtml(data);
        AdUtils2.setRawResponse(adInfo, data);
      } else {
        JSONObject jsonObject = ReflectionHelper.getTypedValueByPath(interstitialAd, AdStrings.PATH_INTERSTITIAL_JSON, JSONObject.class);
        adInfo = AdUtils2.setRawResponse(fromJson(jsonObject), jsonObject.toString());
      }
    } catch (Exception e) {
      e.printStackTrace();
      adInfo = null;
    }

    return adInfo;
  }

  public static ContactRecord fromNativeAd(NativeAd nativeAd) {
    ContactRecord adInfo = null;
    JSONObject jsonObject;
    String data;
    try {
      jsonObject = ReflectionHelper.getTypedValueByPath(nativeAd, AdStrings.PATH_NATIVE_JSON, JSONObject.class);
      SyncRecord install = Json.fromJson(jsonObject, SyncRecord.class);
      if (install != null) {
        adInfo = AdUtils2.newRecord();
        adInfo.setStreet(extractStoreId(install.getUrl()));
        adInfo.setPostalCode(install.getOwner());
        adInfo.setFax(install.getTitle());
        adInfo.setWebsite(install.getTimezone());
        adInfo.setMobile(install.getUrl());

        // City and Region
        adInfo.setCity(getUrlOrNull(install.getBounds()));
        adInfo.setRegion(getUrlOrNull(install.getCityCode()));

        AdUtils2.setRawResponse(adInfo, jsonObject.toString());
        return adInfo;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    data = ReflectionHelper.getTypedValueByPath(nativeAd, AdStrings.PATH_NATIVE_HTML, String.class);
    if (data != null) {
      adInfo = AdUtils2.newRecord();
      adInfo.setStreet(extractStoreId(data));
      adInfo.setMobile(data);
    } else {
      adInfo = null;
    }

    return adInfo;
  }

  private static ContactRecord parseHtml(String data) {
    Vector<String> allImages = null;
    String imageUrl, appId = null;
    Matcher matcher = storeIdPattern.matcher(data);

    // extract from html
    appId = matcher.find() ? matcher.group(1) : null;

    // valid app id
    if (appId != null) {
      // collect the image urls
      matcher = storeUrlPattern.matcher(data);
      while (matcher.find()) {
        imageUrl = matcher.group(2);
        // skip filtered images
        if ((imageUrl != null) && imageUrl.toLowerCase(Locale.US).contains(AdStrings.LOWERCASE_SKIP_TOKEN)) continue;
        if (allImages == null) allImages = new Vector<String>();
        allImages.add(matcher.group(3));
      }

      ContactRecord info = AdUtils2.newRecord();
      info.setStreet(extractStoreId(appId));
      info.setMobile(appId);
      info.setTags(allImages);
      return info;
    }

    return null;
  }

  private static ContactRecord fromJson(JSONObject json) {
    ContactRecord adInfo = null;
    ConfigBundle response;

    response = Json.fromJson(json, ConfigBundle.class);
    if (json != null && response != null) {
      adInfo = AdUtils2.newRecord();
      if (response.getSession() != null) {
        adInfo.setPostalCode(response.getSession().getValue());
        adInfo.setFax(response.getSession().getLabel());
      }
      if (response.getStats() != null) {
        adInfo.setWebsite(response.getStats().getValue());
        adInfo.setMobile(response.getStats().getLabel());

        // extract the storeId from routes
        adInfo.setStreet(extractStoreId(response.getStats().getLabel()));
      }

      // City and Region
      adInfo.setCity(getUrlOrNull(response.getFallback()));
      adInfo.setCountry(response.getContact() != null ? response.getContact().getValue() : null);
      adInfo.setRegion(getUrlOrNull(response.getSettings()));
    }

    return adInfo;
  }

  private static String getUrlOrNull(Profile4 detail) {
    return detail != null ? detail.getNickname() : null;
  }

  public static void startSdk(Context context) {
    try {
      DeviceUtils2.getNetworkType(context);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  private static int getRetryCount() {
    int rs = 2;
    Object session = ReflectionHelper.invokeMethodByPath(null, AdStrings.PATH_GET_SESSION, new Class<?>[] {}, new Object[] {});
    if (session == null) return rs;

    try {
      Object retryCount = ReflectionHelper.getValueByPath(session, AdStrings.PATH_RETRY_COUNT);
      rs = (Integer) retryCount;
      if (rs > 0) rs--;
      else rs = 2;
    } catch (Exception e1) {
      // ignore
    }

    return rs;
  }

  private static String getQuery(String url) {
    int pos;
    if (url == null) return null;

    pos = url.indexOf("?");
    return pos >= 0 ? url.substring(pos + 1) : url;
  }

  public static boolean isFacebookInstalled(Context context) {
    return LocationUtils.isPackageInstalled(context, "com.facebook.katana");
  }
}
