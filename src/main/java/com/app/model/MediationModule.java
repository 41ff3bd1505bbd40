package com.app.model;

import android.content.Context;

/**
 * Starts the ad network SDKs that are present with the app's config (those that need an
 * activity start with the first one resumed: ActivityLifecycleTracker).
 */
class MediationModule {
    static void init(Context context, AppConfig appConfig) {
        if (AdUtils2.isAppnextPresent()) {
            AppnextInitializer.initialize(context);
        }
        if (AdUtils2.isCloudTechPresent()) {
            CloudSdkInitializer.initSdk(context, appConfig);
        }
        if (AdUtils2.isVunglePresent()) {
            VungleHelper.initVungle(context, appConfig);
        }
        if (AdUtils2.isInMobiPresent()) {
            InMobiHelper.initSdk(context, appConfig.getInMobiAccountId());
        }
        if (AdUtils2.isStartAppPresent()) {
            StartAppHelper.init(context, null, appConfig.getStartAppId(), false);
        }
        if (AdUtils2.isAmazonAdsPresent()) {
            AmazonAdConfig.applyAppKey(context, appConfig);
        }
        if (AdUtils2.isDioPresent()) {
            DisplayAdManager.initialize(context, appConfig);
        }
        if (AdUtils2.isBundledSdkPresent()) {
            AdSdkInitializer.initSdk(context, appConfig, appConfig.getPublisherId(), AnalyticsModule.reporter);
        }
    }
}
