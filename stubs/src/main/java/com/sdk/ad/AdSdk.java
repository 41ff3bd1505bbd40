// Stand-in for the "com.sdk.ad" ad SDK: AdSdk, the shared instance started with a Configuration (config,
// eval and probe URLs, publisher id, analytics provider). Ads fail until it is started with a config URL;
// the analytics provider is told each ad event. Nothing is fetched.
package com.sdk.ad;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class AdSdk {
    private static AdSdk instance;
    private Configuration configuration;

    private AdSdk() {}

    public static synchronized AdSdk shared(Context context) {
        if (instance == null) instance = new AdSdk();
        return instance;
    }

    public void init(Configuration configuration) {
        this.configuration = configuration;
    }

    /** Stand-in only: whether init() was given a config URL. */
    public static boolean isStarted() {
        return instance != null && instance.configuration != null && instance.configuration.configUrl != null
                && !instance.configuration.configUrl.isEmpty();
    }

    /** Stand-in only: tells the analytics provider of an ad event. */
    public static void track(String event, String adUnitId) {
        if (isStarted() && instance.configuration.analyticsProvider != null) {
            instance.configuration.analyticsProvider.onEvent(event, Collections.singletonMap("ad_unit", adUnitId));
        }
    }

    public interface AnalyticsProvider {
        default void onEvent(String name, Map<String, String> params) {
        }
    }

    public static final class Configuration {
        final String configUrl, evalApiUrl, probeApiUrl, configPubid;
        final AnalyticsProvider analyticsProvider;

        Configuration(Builder b) {
            configUrl = b.configUrl;
            evalApiUrl = b.evalApiUrl;
            probeApiUrl = b.probeApiUrl;
            configPubid = b.configPubid;
            analyticsProvider = b.analyticsProvider;
        }

        public static final class Builder {
            String configUrl, evalApiUrl, probeApiUrl, configPubid;
            AnalyticsProvider analyticsProvider;

            public Builder setConfigUrl(String url) { configUrl = url; return this; }
            public Builder setEvalApiUrl(String url) { evalApiUrl = url; return this; }
            public Builder setProbeApiUrl(String url) { probeApiUrl = url; return this; }
            public Builder setConfigPubid(String pubId) { configPubid = pubId; return this; }
            public Builder setAnalyticsProvider(AnalyticsProvider provider) { analyticsProvider = provider; return this; }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }
}
