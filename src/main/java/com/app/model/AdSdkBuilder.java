/*
 * Collects publisher settings for AdSdk2.init through chained setters. Each setter rejects null or
 * empty strings, and build returns the same instance.
 */
package com.app.model;

import android.text.TextUtils;

public class AdSdkBuilder {
    private String pubId;
    private String appName;
    private String configUrl;

    public AdSdkBuilder build() {
        return this;
    }

    public AdSdkBuilder setAppName(String appName) {
        // TextUtils.isEmpty is true for both null and "", so both throw here instead of storing a
        // blank value.
        if (TextUtils.isEmpty(appName)) throw new RuntimeException("appName can not be null");
        this.appName = appName;
        return this;
    }

    public AdSdkBuilder setPubId(String pubId) {
        if (TextUtils.isEmpty(pubId)) throw new RuntimeException("pubId can not be null");
        this.pubId = pubId;
        return this;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public AdSdkBuilder setConfigUrl(String configUrl) {
        if (TextUtils.isEmpty(configUrl)) throw new RuntimeException("configUrl can not be null");
        this.configUrl = configUrl;
        return this;
    }

    public String getPubId() {
        return pubId;
    }
}
