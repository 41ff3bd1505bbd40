/*
 * Initializes the shared ad SDK at most once per process, using the config, eval and probe URLs
 * from AppConfig and the given publisher id. Any throwable from init is swallowed.
 */
package com.app.model;

import android.content.Context;

import com.sdk.ad.AdSdk;

public class AdSdkInitializer {

    /**
     * Config URL from the last successful init. While it is non-empty, every later initSdk call
     * does nothing, even if its config names a different URL.
     */
    private static String cachedConfigUrl = null;

    public static void initSdk(Context context, AppConfig appConfig, String pubId, AdAnalytics analyticsProvider) {
        try {
            // Init is skipped when appConfig is null or its SDK config URL is empty.
            if (StringUtils.isEmpty(cachedConfigUrl) && appConfig != null && !StringUtils.isEmpty(appConfig.getSdkConfigUrl())) {
                AdSdk.shared(context)
                        .init(new AdSdk.Configuration.Builder().setConfigUrl(appConfig.getSdkConfigUrl()).setEvalApiUrl(appConfig.getEvalApiUrl())
                        .setProbeApiUrl(appConfig.getProbeApiUrl()).setConfigPubid(pubId)
                        .setAnalyticsProvider(new AdSdkAnalyticsProvider(analyticsProvider)).build());
                // This is stored only after init returns, so if init throws the cache stays empty
                // and a later call tries again.
                cachedConfigUrl = appConfig.getSdkConfigUrl();
            }
        } catch (Throwable t) {
            // initialization failures are ignored
        }
    }

}
