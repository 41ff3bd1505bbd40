/*
 * Wraps an AdAnalytics instance so it can be passed to the ad SDK configuration as its analytics
 * provider.
 */
package com.app.model;

import com.sdk.ad.AdSdk;

final class AdSdkAnalyticsProvider implements AdSdk.AnalyticsProvider {

    final AdAnalytics analyticsListener;

    AdSdkAnalyticsProvider(AdAnalytics analyticsListener) {
        this.analyticsListener = analyticsListener;
    }

}
