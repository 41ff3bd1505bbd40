package com.app.model;

import org.json.JSONObject;

import java.util.Map;

/**
 * What AdManager.initialize needs: where its config comes from and who the app is.
 */
public class AdManagerConfig {
    /** The config server (a setting: AppUtils.getEndpoint). */
    public String configUrl;
    /** The publisher key; it also decrypts the config. */
    public String apiKey;
    /** The config module asked for (null: AdConstants.DEFAULT_ACTION). */
    public String sessionAction;
    /** Extra parameters sent with each config fetch. */
    public JSONObject sessionOptions;
    /** The config refresh interval, ms (at least 5 minutes). */
    public long refreshInterval;
    public String testDeviceId;
    public String deviceId;
    public Map<String, Object> extras;
    public String publisherId;
    public String appId;
    public String channel;
    public boolean mediaLoaderEnabled;
    public AdAnalytics eventReporter;
}
