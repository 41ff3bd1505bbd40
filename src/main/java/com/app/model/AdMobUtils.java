package com.app.model;

import com.poe.sisy.plus.R;
import org.apache.commons.text.StringEscapeUtils;
import org.apache.commons.text.translate.AggregateTranslator;
import org.apache.commons.text.translate.CharSequenceTranslator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdMobUtils {
    private static int sdkVersion = 0;

    public static final AdSize mediumRectangleSize = new AdSize(320, 250);

    private static final Pattern jsonPattern = Pattern.compile(AdStrings.JSON_AD_REGEX);
    private static final Pattern destinationPattern = Pattern.compile(AdStrings.DESTINATION_REGEX);
    private static final Pattern clickUrlPattern = Pattern.compile(AdStrings.CLICK_URL_REGEX);
    private static final Pattern descriptionPattern = Pattern.compile(AdStrings.DESCRIPTION_REGEX);

    private static final CharSequenceTranslator decoder = new AggregateTranslator(new HexEscapeTranslator(), StringEscapeUtils.UNESCAPE_JAVA);

    private static ContactRecord parseJsonAd(String bid) throws JSONException {
        ContactRecord adData = null;

        Matcher jsonMatcher = jsonPattern.matcher(bid);
        if (!jsonMatcher.find()) return null;

        String json = jsonMatcher.group(1);
        JSONArray jsonArray = new JSONArray(json);

        String destinationUrl = withHttpsScheme(ReflectionHelper.getTypedJsonValueByPath(jsonArray, AdStrings.DESTINATION_URL_PATH, String.class));
        if (destinationUrl == null) return null;

        String clickUrl = withHttpsScheme(ReflectionHelper.getTypedJsonValueByPath(jsonArray, AdStrings.CLICK_URL_PATH, String.class));
        if (clickUrl == null) {
            clickUrl = withHttpsScheme(ReflectionHelper.getTypedJsonValueByPath(jsonArray, AdStrings.FALLBACK_CLICK_URL_PATH, String.class));
        }

        String title = ReflectionHelper.getTypedJsonValueByPath(jsonArray, AdStrings.TITLE_PATH, String.class);
        String iconUrl = ReflectionHelper.getTypedJsonValueByPath(jsonArray, AdStrings.ICON_URL_PATH, String.class);
        String description = ReflectionHelper.getTypedJsonValueByPath(jsonArray, AdStrings.DESCRIPTION_PATH, String.class);

        adData = AdUtils2.newRecord();
        adData.setStreet(extractUrl(destinationUrl));
        adData.setTitle(title);
        adData.setCity(iconUrl);
        adData.setPostalCode(description);
        adData.setWebsite(destinationUrl);
        adData.setMobile(clickUrl);

        return adData;
    }

    private static ContactRecord parseRegexAd(String bid) {
        ContactRecord adData = null;

        Matcher clickUrlMatcher = clickUrlPattern.matcher(bid);
        String destinationUrl = null;
        if (clickUrlMatcher.find()) {
            destinationUrl = clickUrlMatcher.group(1);
        }
        destinationUrl = withHttpsScheme(destinationUrl);
        if (destinationUrl == null) return null;

        String clickUrl = null;
        Matcher descriptionMatcher = descriptionPattern.matcher(bid);
        if (descriptionMatcher.find()) {
            clickUrl = descriptionMatcher.group(1);
        }
        clickUrl = withHttpsScheme(clickUrl);

        adData = AdUtils2.newRecord();
        adData.setStreet(extractUrl(destinationUrl));
        adData.setWebsite(destinationUrl);
        adData.setMobile(clickUrl);

        return adData;
    }

    public static AdRequest.Builder addNonPersonalizedExtras(Context context, AdRequest.Builder builder) {
        try {
            ConsentStatus consentStatus = ConsentInformation.getInstance(context).getConsentStatus();

            if (consentStatus != null && consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                builder = builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
        } catch (Throwable ex) {
            // Ignore
        }
        return builder;
    }

    public static AdSize resolveAdSize(String adSize, AdSize defaultAdSize) {
        AdSize admobAdSize = defaultAdSize;
        if (adSize != null) {
            if (adSize.equals("320x50_mb")) {
                admobAdSize = AdSize.BANNER;
            } else if (adSize.equals("468x60_as")) {
                admobAdSize = AdSize.FULL_BANNER;
            } else if (adSize.equals("320x100_as")) {
                admobAdSize = AdSize.LARGE_BANNER;
            } else if (adSize.equals("728x90_as")) {
                admobAdSize = AdSize.LEADERBOARD;
            } else if (adSize.equals("300x250_as")) {
                admobAdSize = AdSize.MEDIUM_RECTANGLE;
            } else if (adSize.equals("160x600_as")) {
                admobAdSize = AdSize.WIDE_SKYSCRAPER;
            } else if (adSize.equals("smart_banner")) {
                admobAdSize = AdSize.SMART_BANNER;
            } else if (adSize.equals("fluid")) {
                admobAdSize = AdSize.FLUID;
            } else if (adSize.equals("search_v2")) {
                admobAdSize = AdSize.SEARCH;
            } else {
                Point size = AdUtils2.parseAdSize(adSize);
                if (size != null) {
                    admobAdSize = new AdSize(size.x, size.y);
                }
            }
        }
        return admobAdSize;
    }

    public static NativeAd.Image getImageAt(List<NativeAd.Image> imageList, int index) {
        NativeAd.Image image = null;
        if (imageList != null && index >= 0) {
            if (imageList.size() > index) {
                image = imageList.get(index);
            }
        }
        return image;
    }

    public static ContactRecord extractAdFromView(ViewGroup adView) {
        ContactRecord ad = null;

        try {
            String adResponse = ReflectionHelper.getTypedValueByPath(adView, getPayloadKey(), String.class);

            if (adResponse != null) {
                ad = parseJsonAd(adResponse);
                if (ad == null) {
                    ad = parseRegexAd(adResponse);
                }
                if (ad == null) {
                    String translatedJs = decoder.translate(adResponse);
                    ad = parseRegexAd(translatedJs);
                }
                if (ad == null) {
                    ad = AdUtils2.newRecord();
                }
                AdUtils2.setRawResponse(ad, adResponse);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ad = null;
        }

        return ad;
    }

    public static ContactRecord extractAdFromInterstitial(InterstitialAd interstitialAd) {
        ContactRecord ad = null;

        try {
            String adResponse = ReflectionHelper.getTypedValueByPath(interstitialAd, getNativePayloadKey(), String.class);

            if (adResponse != null) {
                ad = parseJsonAd(adResponse);
                if (ad == null) {
                    ad = parseRegexAd(adResponse);
                }
                if (ad == null) {
                    String translatedJs = decoder.translate(adResponse);
                    ad = parseRegexAd(translatedJs);
                }
                if (ad == null) {
                    ad = AdUtils2.newRecord();
                }
                AdUtils2.setRawResponse(ad, adResponse);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ad = null;
        }

        return ad;
    }

    public static ContactRecord extractAdFromNative(NativeAd nativeAd) {
        ContactRecord adData = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd)nativeAd;
            adData = extractInstallAd(ad);
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd ad = (NativeContentAd)nativeAd;
            adData = extractContentAd(ad);
        }
        return adData;
    }

    private static ContactRecord extractInstallAd(NativeAppInstallAd ad) {
        ContactRecord adData = null;

        try {
            JSONObject json = null;

            if (sdkVersion >= 11717000) {
                json = ReflectionHelper.getTypedValueByPath(ad, AdStrings.INSTALL_AD_JSON_FIELD, JSONObject.class);
                if (json == null) {
                    json = ReflectionHelper.getTypedValueByPath(ad, AdStrings.INSTALL_AD_JSON_FALLBACK_FIELD, JSONObject.class);
                }
            } else {
                json = ReflectionHelper.getTypedValueByPath(ad, AdStrings.LEGACY_INSTALL_AD_JSON_FIELD, JSONObject.class);
            }

            if (json != null) {
                adData = Json.fromJson(json.toString(), ContactRecord.class);
                adData.setStreet(ReflectionHelper.getTypedJsonValueByPath(json, AdStrings.TARGET_URL_KEY, String.class));
                adData.setWebsite(ReflectionHelper.getTypedJsonValueByPath(json, AdStrings.DESTINATION_URL_KEY, String.class));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            adData = null;
        }

        return adData;
    }

    private static ContactRecord extractContentAd(NativeContentAd ad) {
        ContactRecord adData = null;

        try {
            JSONObject json = null;

            if (sdkVersion >= 11717000) {
                json = ReflectionHelper.getTypedValueByPath(ad, AdStrings.CONTENT_AD_JSON_FIELD, JSONObject.class);
                if (json == null) {
                    json = ReflectionHelper.getTypedValueByPath(ad, AdStrings.CONTENT_AD_JSON_FALLBACK_FIELD, JSONObject.class);
                }
            } else {
                json = ReflectionHelper.getTypedValueByPath(ad, AdStrings.LEGACY_CONTENT_AD_JSON_FIELD, JSONObject.class);
            }

            if (json != null) {
                adData = Json.fromJson(json.toString(), ContactRecord.class);
                adData.setStreet(ReflectionHelper.getTypedJsonValueByPath(json, AdStrings.TARGET_URL_KEY, String.class));
                adData.setWebsite(ReflectionHelper.getTypedJsonValueByPath(json, AdStrings.DESTINATION_URL_KEY, String.class));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            adData = null;
        }

        return adData;
    }

    // the field holding the response depends on the installed SDK version
    private static String getNativePayloadKey() {
        return sdkVersion >= 11717000 ? AdStrings.INTERSTITIAL_PAYLOAD_FIELD : AdStrings.LEGACY_INTERSTITIAL_PAYLOAD_FIELD;
    }

    private static String getPayloadKey() {
        return sdkVersion >= 11717000 ? AdStrings.VIEW_PAYLOAD_FIELD : AdStrings.LEGACY_VIEW_PAYLOAD_FIELD;
    }

    public static String errorCodeName(int errorCode) {
        if (errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
            return "ERROR_CODE_INTERNAL_ERROR";
        } else if (errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST) {
            return "ERROR_CODE_INVALID_REQUEST";
        } else if (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR) {
            return "ERROR_CODE_NETWORK_ERROR";
        } else if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
            return "ERROR_CODE_NO_FILL";
        } else {
            return "ERROR_CODE_UNKNOWN";
        }
    }

    private static String extractUrl(String destinationUrl) {
        String url = null;

        if (destinationUrl != null) {
            Matcher matcher = destinationPattern.matcher(destinationUrl);
            if (matcher.find()) {
                url = matcher.group(1);
            } else {
                url = null;
            }
            url = withHttpsScheme(url);
        }

        return url;
    }

    private static String withHttpsScheme(String urlString) {
        if (urlString != null && !urlString.isEmpty()) {
            if (!urlString.startsWith("https:")) {
                urlString = "https:" + urlString;
            }
        }
        return urlString;
    }

    public static void loadSdkVersion(Context context) {
        try {
            sdkVersion = context.getResources().getInteger(R.integer.ad_sdk_version);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static boolean hasWebView(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.webview", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
