/*
 * Gathers the static helpers an ad mediation layer shares: factories that turn a zone's network
 * label and ad format into a fresh adapter, choice of zones and network groups from a placement's
 * configuration, and typed getters and setters over the string-keyed parameter map that
 * buildRequestParams builds and requestAd hands to an adapter's load. The post helpers never call
 * an AdCallback directly; they wrap it in an event runnable and post it to a Handler.
 * rememberPendingActivity and finishPendingActivity share three static fields. The first records
 * which activity an adapter's SDK is expected to open. The second, called with the activity that
 * then starts, inflates an overlay with close and skip controls into it if the class matches
 * within a time window. Probes for optional SDK classes catch Throwable, so a library missing at
 * runtime only makes a check fail instead of crashing.
 */
package com.app.model;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import co.adcel.init.AdCel;

import com.poe.sisy.plus.R;
import com.adcolony.sdk.AdColonyAdViewActivity;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.applovin.adview.AppLovinConfirmationActivity;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.appnext.ads.fullscreen.FullscreenActivity;
import com.appnext.ads.interstitial.InterstitialActivity;
import com.PreviewActivity;
import com.cloudtech.ads.view.InnerWebLandingActivity;
import com.cloudtech.appwall.AppwallActivity;
import com.cloudtech.videoads.view.CTInterstitialActivity;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.kit.popup.AdPopupActivity;
import com.loopme.AdBrowserActivity;
import com.mopub.common.MoPubBrowser;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.RewardedMraidActivity;
import com.sdk.ad.activity.ShowAdActivity;
import com.startapp.android.publish.ads.list3d.List3DActivity;
import com.startapp.android.publish.adsCommon.activities.FullScreenActivity;
import com.startapp.android.publish.adsCommon.activities.OverlayActivity;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads.adunit.AdUnitSoftwareActivity;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;

import io.display.sdk.DioActivity;
import io.display.sdk.DioTranslucentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.Vector;

public class AdUtils2 {
    /**
     * Shared logger under AdStrings.LOGGER_NAME; the window-attach helpers further down take their
     * logger as a parameter instead of using this one.
     */
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.LOGGER_NAME);

    /**
     * Parameter-map keys, re-exported from AdStrings so that adapters reading the map passed to
     * load use the same strings as the typed getters and setters at the end of the class.
     */
    public static final String KEY_APP_CONFIG = AdStrings.APP_CONFIG_KEY;
    public static final String KEY_PLACEMENT = AdStrings.PLACEMENT_KEY;
    public static final String KEY_ZONE = AdStrings.ZONE_KEY;
    public static final String KEY_AD_DATA = AdStrings.AD_DATA_KEY;
    public static final String KEY_SLOT_ID = AdStrings.SLOT_ID_KEY;
    public static final String KEY_REQUEST_ID = AdStrings.REQUEST_ID_KEY;
    public static final String KEY_SESSION_ID = AdStrings.SESSION_ID_KEY;
    public static final String KEY_RETRY_COUNT = AdStrings.RETRY_COUNT_KEY;
    public static final String KEY_AD_FORMAT = AdStrings.AD_FORMAT_KEY;
    public static final String KEY_AD_LIST = AdStrings.AD_LIST_KEY;
    public static final String KEY_AD_RESPONSE = AdStrings.AD_RESPONSE_KEY;
    public static final String KEY_SETTINGS = AdStrings.SETTINGS_KEY;
    public static final String KEY_ADVERTISER = AdStrings.ADVERTISER_KEY;
    public static final String KEY_CLOSE_ENABLED = AdStrings.CLOSE_ENABLED_KEY;

    /**
     * Fallback factories for getOrCreate: when the map has no app config, placement or zone entry,
     * getAppConfig, getPlacement and getZone build a fresh instance from these instead of
     * returning null.
     */
    public static final InstanceFactory<AppConfig> APP_CONFIG_FACTORY = new AppConfigFactory();

    public static final InstanceFactory<UserProfile> PLACEMENT_FACTORY = new UserProfileFactory();

    public static final InstanceFactory<ConfigRecord> ZONE_FACTORY = new ConfigRecordFactory();

    /**
     * Ad formats, in the order used when counting the formats of a placement's zones.
     */
    public static final List<String> AD_NETWORK_ORDER = Arrays.asList(new String[]{AdStrings.FORMAT_BANNER, AdStrings.FORMAT_NATIVE, AdStrings.FORMAT_REWARDED, AdStrings.FORMAT_INTERSTITIAL, AdStrings.FORMAT_FULLSCREEN, AdStrings.FORMAT_MEDIUM_RECT, AdStrings.FORMAT_CUSTOM});

    /**
     * Pending-overlay state written by rememberPendingActivity and consumed by
     * finishPendingActivity: the activity class the last adapter is expected to open, the overlay
     * settings to apply there, and the System.currentTimeMillis() value when both were recorded.
     */
    private static Class<? extends Activity> pendingActivityClass;
    private static Preferences pendingOverlayConfig;
    private static long lastShowTime;

    /**
     * Exact adapter class to the name used in buildCacheKey; lookups use getClass(), so a subclass
     * of a registered adapter is not found and gets AdStrings.DEFAULT_NAME.
     */
    private static final Map<Class<? extends AdInstance>, String> ADAPTER_NAMES_BY_CLASS = new HashMap<>();

    /**
     * Shared source for every random choice here: serving rate, weighted zone choice, pickRandom
     * and layout choice. It is package-private, so other classes in the package can draw from it
     * as well.
     */
    static final Random RANDOM = new Random();

    static {
        // Most names are a network name and a format suffix joined by an underscore through
        // joinKey. An adapter that a factory below creates but that has no entry here still works,
        // but its cache key carries the default name.
        ADAPTER_NAMES_BY_CLASS.put(AdMobBannerAdapter.class, joinKey(AdStrings.NAME_ADMOB, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(AdMobInterstitialAdapter.class, joinKey(AdStrings.NAME_ADMOB, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(NativeAdAdapter.class, joinKey(AdStrings.NAME_ADMOB, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(RewardedVideoAdapter.class, joinKey(AdStrings.NAME_ADMOB, AdStrings.SUFFIX_FULLSCREEN));
        ADAPTER_NAMES_BY_CLASS.put(FacebookBannerAd.class, joinKey(AdStrings.NAME_FACEBOOK, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(FacebookInterstitialAd.class, joinKey(AdStrings.NAME_FACEBOOK, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(FacebookNativeAd.class, joinKey(AdStrings.NAME_FACEBOOK, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(FacebookNativeAdsLoader.class, joinKey(AdStrings.NAME_FACEBOOK, AdStrings.SUFFIX_REWARDED));
        ADAPTER_NAMES_BY_CLASS.put(FacebookRewardedVideoAd.class, joinKey(AdStrings.NAME_FACEBOOK, AdStrings.SUFFIX_FULLSCREEN));
        ADAPTER_NAMES_BY_CLASS.put(CachedVideoNativeAd.class, joinKey(AdStrings.NAME_CACHED_VIDEO, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(CachedVideoAd.class, joinKey(AdStrings.NAME_CACHED_VIDEO, AdStrings.SUFFIX_CUSTOM));
        ADAPTER_NAMES_BY_CLASS.put(InMobiBannerAd.class, joinKey(AdStrings.NAME_INMOBI, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(InMobiInterstitialAd.class, joinKey(AdStrings.NAME_INMOBI, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(InMobiNativeAdapter.class, joinKey(AdStrings.NAME_INMOBI, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(MoPubBannerAdapter.class, joinKey(AdStrings.NAME_MOPUB, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(MoPubInterstitialAdapter.class, joinKey(AdStrings.NAME_MOPUB, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(MoPubNativeAdapter.class, joinKey(AdStrings.NAME_MOPUB, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(CachedNativeAd.class, joinKey(AdStrings.NAME_CACHED_NATIVE, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(LoopMeBannerAdapter.class, joinKey(AdStrings.NAME_LOOPME, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(LoopMeInterstitialAdapter.class, joinKey(AdStrings.NAME_LOOPME, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(LoopMeFullscreenAdapter.class, joinKey(AdStrings.NAME_LOOPME, AdStrings.SUFFIX_FULLSCREEN));
        ADAPTER_NAMES_BY_CLASS.put(LoopMeMediumRectAdapter.class, joinKey(AdStrings.NAME_LOOPME, AdStrings.SUFFIX_MEDIUM_RECT));
        ADAPTER_NAMES_BY_CLASS.put(AppLovinBannerAdapter.class, joinKey(AdStrings.NAME_APPLOVIN, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(AppLovinInterstitialAdapter.class, joinKey(AdStrings.NAME_APPLOVIN, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(AppLovinRewardedAdapter.class, joinKey(AdStrings.NAME_APPLOVIN, AdStrings.SUFFIX_FULLSCREEN));
        ADAPTER_NAMES_BY_CLASS.put(AppInstallAd.class, joinKey(AdStrings.NAME_APP_INSTALL, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(DisplayInterstitialAd.class, joinKey(AdStrings.NAME_DISPLAY_IO, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(AppnextInterstitialAdapter.class, joinKey(AdStrings.NAME_APPNEXT, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(AppnextNativeAdapter.class, joinKey(AdStrings.NAME_APPNEXT, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(AppnextAdListAdapter.class, joinKey(AdStrings.NAME_APPNEXT, AdStrings.SUFFIX_REWARDED));
        ADAPTER_NAMES_BY_CLASS.put(FullScreenVideoAdapter.class, joinKey(AdStrings.NAME_APPNEXT, AdStrings.SUFFIX_FULLSCREEN));
        ADAPTER_NAMES_BY_CLASS.put(BannerViewAdapter.class, joinKey(AdStrings.NAME_STARTAPP, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(StartAppInterstitialAdapter.class, joinKey(AdStrings.NAME_STARTAPP, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(NativeViewAdapter.class, joinKey(AdStrings.NAME_STARTAPP, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(NativeAdAdapter2.class, joinKey(AdStrings.NAME_STARTAPP, AdStrings.SUFFIX_REWARDED));
        ADAPTER_NAMES_BY_CLASS.put(AdCelInterstitialAdapter.class, joinKey(AdStrings.NAME_ADCEL, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(AdCelRewardAdapter.class, joinKey(AdStrings.NAME_ADCEL, AdStrings.SUFFIX_FULLSCREEN));
        ADAPTER_NAMES_BY_CLASS.put(AdCelNativeAdapter.class, joinKey(AdStrings.NAME_ADCEL, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(VungleInterstitialAd.class, joinKey(AdStrings.NAME_VUNGLE, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(VungleRewardedAd.class, joinKey(AdStrings.NAME_VUNGLE, AdStrings.SUFFIX_FULLSCREEN));
        ADAPTER_NAMES_BY_CLASS.put(IronSourceInterstitialAdapter.class, joinKey(AdStrings.NAME_IRONSOURCE, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(IronSourceRewardedAdapter.class, joinKey(AdStrings.NAME_IRONSOURCE, AdStrings.SUFFIX_FULLSCREEN));
        ADAPTER_NAMES_BY_CLASS.put(UnityAdapter.class, joinKey(AdStrings.NAME_UNITY, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(UnityAdsInterstitialAdapter.class, joinKey(AdStrings.NAME_UNITY, AdStrings.SUFFIX_FULLSCREEN));
        ADAPTER_NAMES_BY_CLASS.put(AmazonBannerAdapter.class, joinKey(AdStrings.NAME_AMAZON, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(AmazonInterstitialAdapter.class, joinKey(AdStrings.NAME_AMAZON, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(InterstitialAdAdapter.class, joinKey(AdStrings.NAME_AD_SDK, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(CloudBannerAd.class, joinKey(AdStrings.NAME_CLOUDTECH, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(CloudInterstitialAd.class, joinKey(AdStrings.NAME_CLOUDTECH, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(CloudAdvanceNativeAd.class, joinKey(AdStrings.NAME_CLOUDTECH, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(BannerAdapter.class, joinKey(AdStrings.NAME_SMAATO, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(InterstitialAdapter.class, joinKey(AdStrings.NAME_SMAATO, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(FullscreenAdapter.class, joinKey(AdStrings.NAME_SMAATO, AdStrings.SUFFIX_NATIVE));
        ADAPTER_NAMES_BY_CLASS.put(MobFoxBannerAdapter.class, joinKey(AdStrings.NAME_MOBFOX, AdStrings.SUFFIX_BANNER));
        ADAPTER_NAMES_BY_CLASS.put(MobFoxInterstitialAdapter.class, joinKey(AdStrings.NAME_MOBFOX, AdStrings.SUFFIX_INTERSTITIAL));
        ADAPTER_NAMES_BY_CLASS.put(MobFoxNativeAdapter.class, joinKey(AdStrings.NAME_MOBFOX, AdStrings.SUFFIX_NATIVE));
        // The composite and URL adapters are stored under a bare name with no suffix; the fake
        // adapter adds a suffix to the internal name, so the two internal adapters get distinct
        // keys.
        ADAPTER_NAMES_BY_CLASS.put(CompositeNativeAdapter.class, AdStrings.NAME_COMPOSITE);
        ADAPTER_NAMES_BY_CLASS.put(UrlAdapter.class, AdStrings.NAME_INTERNAL);
        ADAPTER_NAMES_BY_CLASS.put(FakeAdapter.class, joinKey(AdStrings.NAME_INTERNAL, AdStrings.SUFFIX_FAKE));
    }

    /**
     * Tells whether the activity belongs to one of the listed ad SDKs or to the app's own preview
     * and popup screens. Each instanceof sits in its own try block because evaluating it loads the
     * SDK class; when that SDK is not packaged, the NoClassDefFoundError is caught and only that
     * one test is skipped while later tests still run. A null activity gives false, since
     * instanceof on null is false.
     */
    public static boolean isAdActivity(Activity activity) {
        try {
            if (activity instanceof PreviewActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AdPopupActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AdActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AudienceNetworkActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof InMobiAdActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof MoPubActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof MraidActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof MoPubBrowser) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof MraidVideoPlayerActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof RewardedMraidActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AdUnitActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AdUnitSoftwareActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof VideoFullScreenAdActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof MraidFullScreenAdActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof FlexViewAdActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AppLovinInterstitialActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AppLovinConfirmationActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof com.loopme.AdActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AdBrowserActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AdColonyInterstitialActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AdColonyAdViewActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof InterstitialActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof FullscreenActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof List3DActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof OverlayActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof FullScreenActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof DioActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof DioTranslucentActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof ControllerActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof com.ironsource.sdk.controller.InterstitialActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof OpenUrlActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof com.amazon.device.ads.AdActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof ShowAdActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof com.cloudtech.ads.view.InterstitialActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof InnerWebLandingActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof CTInterstitialActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof AppwallActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (activity instanceof com.smaato.soma.interstitial.InterstitialActivity) {
                return true;
            }
        } catch (final Throwable t) {
            //ignore
        }

        return false;
    }

    /**
     * Called with an activity that has just started. If its class is exactly the one recorded by
     * rememberPendingActivity, overlay settings were recorded, and no more than timeMillis have
     * passed since then, the overlay is inflated into it.
     */
    public static void finishPendingActivity(Activity activity, long timeMillis) {
        try {
            if (activity.getClass() == pendingActivityClass && pendingOverlayConfig != null) {
                // Too late: the record is dropped and no overlay is shown. Example: recorded at 10
                // 000 ms and checked at 12 500 ms with timeMillis 2 000 gives 2 500 > 2 000, so
                // nothing is shown; with timeMillis 3 000 the overlay appears.
                if ((System.currentTimeMillis() - lastShowTime) > timeMillis) {
                    return;
                }

                showOverlay(activity, pendingOverlayConfig);
            }
        } finally {
            lastShowTime = 0;
            pendingActivityClass = null;
            pendingOverlayConfig = null;
        }
    }

    /**
     * Each is...Present probe touches one SDK class literal. If the library is absent, loading the
     * class throws, and catching Throwable turns that into false.
     */
    public static boolean isGoogleAdsPresent() {
        try {
            AdListener.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isFacebookAdListenerPresent() {
        try {
            com.facebook.ads.AdListener.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isAdCelPresent() {
        try {
            AdCel.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isUnityAdsPresent() {
        try {
            com.unity3d.ads.UnityAds.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isVunglePresent() {
        try {
            com.vungle.publisher.VunglePub.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isAppnextPresent() {
        try {
            com.appnext.appnextsdk.API.AppnextAPI.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isIronSourcePresent() {
        try {
            com.ironsource.mediationsdk.IronSource.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isAppLovinPresent() {
        try {
            com.applovin.sdk.AppLovinSdk.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isLoopMePresent() {
        try {
            com.loopme.LoopMeInterstitial.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isInMobiPresent() {
        try {
            com.inmobi.sdk.InMobiSdk.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isDioPresent() {
        try {
            io.display.sdk.Controller.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isStartAppPresent() {
        try {
            com.startapp.android.publish.adsCommon.StartAppSDK.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    /**
     * Probes the same class as isBundledSdkPresent and isBundledSdkAvailable, so all three return
     * the same answer.
     */
    public static boolean isAdSdkPresent() {
        try {
            com.sdk.ad.AdSdk.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isAmazonAdsPresent() {
        try {
            com.amazon.device.ads.AdRegistration.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isMoPubPresent() {
        try {
            com.mopub.mobileads.MoPubView.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isBundledSdkPresent() {
        try {
            com.sdk.ad.AdSdk.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isCloudTechPresent() {
        try {
            com.cloudtech.ads.core.CTService.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    public static boolean isBundledSdkAvailable() {
        try {
            com.sdk.ad.AdSdk.class.getSimpleName();
            return true;
        } catch (final Throwable t) {
            return false;
        }
    }

    /**
     * Builds the network_format names stored in ADAPTER_NAMES_BY_CLASS. Example: a and b give a_b.
     * The static initializer may call it before its declaration because Java allows that for
     * methods.
     */
    private static String joinKey(String head, String tail) {
        return head + "_" + tail;
    }

    /**
     * Records the activity the adapter is about to open and the overlay settings to apply there,
     * for finishPendingActivity to pick up. A null adapter, or one for which resolveActivityClass
     * returns null, leaves any earlier record as it was. A null preferences value is stored, and
     * finishPendingActivity then shows no overlay and clears the record.
     */
    public static void rememberPendingActivity(AdInstance adInstance, Preferences preferences) {
        if (adInstance != null) {
            Class<? extends Activity> activityClass = resolveActivityClass(adInstance.getClass());

            if (activityClass != null) {
                lastShowTime = System.currentTimeMillis();
                pendingActivityClass = activityClass;
                pendingOverlayConfig = preferences;
            }
        }
    }

    /**
     * Inflates the overlay layout over the activity's content and wires its controls; null
     * preferences means no overlay.
     */
    public static void showOverlay(Activity activity, Preferences preferences) {
        if (preferences != null) {
            try {
                // android.R.id.content is the frame holding the activity's own layout; when the
                // activity lookup returns null, the window's decor view is searched instead.
                View rootView = activity.findViewById(android.R.id.content);
                Window window = activity.getWindow();
                if (rootView == null) {
                    rootView = window.getDecorView().findViewById(android.R.id.content);
                }
                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflating with attachToRoot true adds the overlay as the content frame's last
                // child, so it draws above the activity's layout. A root that is not a ViewGroup
                // makes the cast throw ClassCastException, which the empty catch swallows, as it
                // does any inflation error.
                inflater.inflate(R.layout.ad_overlay, (ViewGroup) rootView, true);
                setupOverlayControls(activity, rootView, preferences);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Configures the inflated overlay from the preferences: an auto-finish timer, a close button
     * with a countdown, and a skip button. Both buttons share one ActivityFinishClickListener
     * built from the activity.
     */
    public static void setupOverlayControls(Activity activity, View view, Preferences preferences) {
        final Context context = activity.getApplicationContext();
        final ActivityFinishClickListener clickListener = new ActivityFinishClickListener(activity);
        final long interval = preferences.getInterval();
        // A non-positive interval posts no timer and starts no countdown. The runnable goes onto
        // the overlay root's message queue, so it runs on the UI thread interval milliseconds
        // later.
        if (interval > 0) {
            view.postDelayed(new ActivityFinishRunnable(activity), interval);
        }

        View btnClose = view.findViewById(R.id.close_button);
        // The close button is shown only when preferences enable it and the layout has one;
        // otherwise it keeps the visibility the layout gives it, and no countdown is started.
        if (preferences.isEnabled() && btnClose != null) {
            btnClose.setVisibility(View.VISIBLE);
            btnClose.setOnClickListener(clickListener);

            if (interval > 0) {
                // The countdown views are cast and passed to the listener as found, without null
                // checks.
                CircleProgressBar btnCountdown = (CircleProgressBar) view.findViewById(R.id.countdown_progress);
                TextView txtCountdown = (TextView) view.findViewById(R.id.countdown_text);

                // Animates from 100 down to 0 with a linear interpolator over the same interval as
                // the posted runnable, so the value reaches 0 about when the runnable is due.
                // Example: an interval of 5 000 ms gives 50 after 2 500 ms.
                ValueAnimator fullScreenAnimator = ValueAnimator.ofInt(100, 0).setDuration(interval);
                fullScreenAnimator.setInterpolator(new LinearInterpolator());
                fullScreenAnimator.addUpdateListener(new CountdownAnimatorListener(btnCountdown, txtCountdown, context, interval));
                fullScreenAnimator.start();
            }
        }

        View btnSkip = view.findViewById(R.id.skip_button);
        // Skip button visibility depends only on isNotify and the layout, not on the close button
        // or the interval.
        if (preferences.isNotify() && btnSkip != null) {
            btnSkip.setVisibility(View.VISIBLE);
            btnSkip.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns the context itself when it is an Activity. Otherwise it builds a ContextActivityB
     * around it and, through ReflectionHelper, sets the member named by the proxy's class name
     * plus AdStrings.CONTEXT_ACTIVITY_SUFFIX to the application context. The proxy is returned
     * only when that set reports success; otherwise the result is null, so callers must handle
     * null.
     */
    public static Activity asActivityOrProxy(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }

        ContextActivityB proxy = new ContextActivityB(context);

        String setterClassName = proxy.getClass().getName() + "." + AdStrings.CONTEXT_ACTIVITY_SUFFIX;

        if (ReflectionHelper.setFieldByPath(proxy, setterClassName, context.getApplicationContext())) {
            return proxy;
        }

        return null;
    }

    /**
     * Unlike asActivityOrProxy there is no reflection step: a non-Activity context is always
     * wrapped in a new ContextActivityA, so the result is never null.
     */
    public static Activity asActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }

        return new ContextActivityA(context);
    }

    /**
     * Makes view visible and sets othersVisibility on each entry of others, skipping null entries
     * and a null view; the others array itself must not be null.
     */
    public static void showView(View view, int othersVisibility, View... others) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        for (View other : others) {
            if (other != null) {
                other.setVisibility(othersVisibility);
            }
        }
    }

    /**
     * Leaves child as the parent's only child. Removing everything before it first moves child to
     * index 0, and then everything after index 0 is removed. Example: children A, B, C, D with
     * child C at index 2 become C, D and then C. If child is not in parent, indexOfChild gives -1
     * and all children are removed.
     */
    public static void removeChildrenAbove(ViewGroup parent, View child) {
        int targetIndex = parent.indexOfChild(child);

        if (targetIndex < 0) {
            parent.removeAllViews();
        } else {
            parent.removeViews(0, targetIndex);
            parent.removeViews(1, parent.getChildCount() - 1);
        }
    }

    /**
     * Builds prefix_zone_adapter_type. The adapter part comes from ADAPTER_NAMES_BY_CLASS, or is
     * AdStrings.DEFAULT_NAME for a null or unregistered adapter. A null zone name or type is
     * appended as the text null by StringBuilder.
     */
    public static String buildCacheKey(String zoneName, AdInstance adInstance, String adType) {
        String adapterName = null;

        if (adInstance != null) {
            adapterName = ADAPTER_NAMES_BY_CLASS.get(adInstance.getClass());
        }

        final StringBuilder strBldr
                = new StringBuilder()
                .append(AdStrings.ADAPTER_KEY_PREFIX)
                .append("_")
                .append(zoneName)
                .append("_")
                .append(adapterName == null ? AdStrings.DEFAULT_NAME : adapterName)
                .append("_")
                .append(adType);

        return strBldr.toString();
    }

    /**
     * Starts from the caller's extras and then puts the app config, placement and zone, so these
     * three keys always override extras with the same names. Each is stored from copy() or
     * deepCopy(), or as a new empty instance when the argument is null, so the map always holds an
     * entry under these keys.
     */
    public static Map<String, Object> buildRequestParams(AppConfig appConfig, UserProfile placement, ConfigRecord zone, Map<String, Object> extras) {
        Map<String, Object> params = new HashMap<>();

        if (extras != null) {
            params.putAll(extras);
        }

        params.put(KEY_APP_CONFIG, appConfig != null ? appConfig.copy() : new AppConfig());
        params.put(KEY_PLACEMENT, placement != null ? placement.deepCopy() : new UserProfile());
        params.put(KEY_ZONE, zone != null ? zone.copy() : new ConfigRecord());

        return params;
    }

    /**
     * Reads getBackoffMs from the response's profile, or from a default AppConfig when the
     * response or its profile is null.
     */
    public static long getDefaultTimeout(ProfileData response) {
        AppConfig appConfig = response != null && response.getProfile() != null ? response.getProfile() : new AppConfig();

        return appConfig.getBackoffMs();
    }

    /**
     * Picks the timeout from a different AppConfig getter for each network label, matched ignoring
     * case. A null zone gets the same fixed default as an unknown label, and a null appConfig is
     * replaced by a default instance before any getter runs.
     */
    public static long getZoneTimeout(AppConfig appConfig, ConfigRecord zone) {
        appConfig = appConfig != null ? appConfig : new AppConfig();
        long defaultValue = 3600000; //1 hour as default for zones with unknown types

        if (zone == null) {
            return defaultValue;
        }

        String type = zone.getLabel();

        if (AdStrings.NETWORK_ADMOB.equalsIgnoreCase(type)) {
            return appConfig.getIntervalMs();
        } else if (AdStrings.NETWORK_FACEBOOK.equalsIgnoreCase(type)) {
            return appConfig.getTimeoutMs();
        } else if (AdStrings.NETWORK_CACHED_VIDEO.equalsIgnoreCase(type)) {
            return appConfig.getMaxAgeMs();
        } else if (AdStrings.NETWORK_INMOBI.equalsIgnoreCase(type)) {
            return appConfig.getSyncIntervalMs();
        } else if (AdStrings.NETWORK_MOPUB.equalsIgnoreCase(type)) {
            return appConfig.getCacheTtlMs();
        } else if (AdStrings.NETWORK_CACHED_NATIVE.equalsIgnoreCase(type)) {
            return appConfig.getRetryDelayMs();
        } else if (AdStrings.NETWORK_LOOPME.equalsIgnoreCase(type)) {
            return appConfig.getConnectTimeoutMs();
        } else if (AdStrings.NETWORK_APPLOVIN.equalsIgnoreCase(type)) {
            return appConfig.getReadTimeoutMs();
        } else if (AdStrings.NETWORK_APP_INSTALL.equalsIgnoreCase(type)) {
            return appConfig.getPollDelayMs();
        } else if (AdStrings.NETWORK_APPNEXT.equalsIgnoreCase(type)) {
            return appConfig.getJitterMs();
        }

        return defaultValue;
    }

    /**
     * The lifecycle helpers post a runnable that carries the adapter and context, so it runs later
     * on the handler's thread rather than inside the caller. A null adapter posts nothing.
     */
    public static void postLifecycleStop(Context context, Handler handler, AdInstance adInstance) {
        if (adInstance != null) {
            handler.post(new LifecycleStopRunnable(adInstance, context));
        }
    }

    public static void postLifecycleStart(Context context, Handler handler, AdInstance adInstance) {
        if (adInstance != null) {
            handler.post(new LifecycleStartRunnable(adInstance, context));
        }
    }

    public static void postLifecycleResume(Context context, Handler handler, AdInstance adInstance) {
        if (adInstance != null) {
            handler.post(new LifecycleResumeRunnable(adInstance, context));
        }
    }

    /**
     * Posts a DismissRunnable for the adapter. Unlike the callback helpers below, it tests the
     * adapter for null, not a callback.
     */
    public static <T> void postAdSuccess(Handler handler, AdInstance<T> adInstance) {
        if (adInstance != null) {
            handler.post(new DismissRunnable(adInstance));
        }
    }

    /**
     * The callback helpers each wrap callback and adapter in the runnable for one event and post
     * it, so events reach their runnables on the handler's thread in the order they were posted. A
     * null callback posts nothing; a null adapter is passed on as it is.
     */
    public static <T> void postAdLoaded(Handler handler, AdCallback callback, AdInstance<T> adInstance) {
        if (callback != null) {
            handler.post(new LoadRunnable(callback, adInstance));
        }
    }

    public static <T> void postAdReady(Handler handler, AdCallback callback, AdInstance<T> adInstance) {
        if (callback != null) {
            handler.post(new ReadyRunnable(callback, adInstance));
        }
    }

    public static <T> void postAdImpression(Handler handler, AdCallback callback, AdInstance<T> adInstance) {
        if (callback != null) {
            handler.post(new ImpressionRunnable(callback, adInstance));
        }
    }

    public static <T> void postAdShowing(Handler handler, AdCallback callback, AdInstance<T> adInstance) {
        if (callback != null) {
            handler.post(new ShowRunnable(callback, adInstance));
        }
    }

    public static <T> void postAdCompleted(Handler handler, AdCallback callback, AdInstance<T> adInstance) {
        if (callback != null) {
            handler.post(new CompleteRunnable(callback, adInstance));
        }
    }

    public static <T> void postAdClicked(Handler handler, AdCallback callback, AdInstance<T> adInstance) {
        if (callback != null) {
            handler.post(new ClickRunnable(callback, adInstance));
        }
    }

    public static <T> void postAdClosed(Handler handler, AdCallback callback, AdInstance<T> adInstance) {
        if (callback != null) {
            handler.post(new CloseRunnable(callback, adInstance));
        }
    }

    public static AdUnit.SessionParams createSessionData(String id, String data) {
        return new AdUnit.SessionParams(id, data);
    }

    /**
     * Stores under AdStrings.SESSION_DATA_KEY with a plain put. Unlike putIfNotEmpty it also
     * stores a null data value, and params must not be null.
     */
    public static void putSessionData(Map<String, Object> params, AdUnit.SessionParams data) {
        params.put(AdStrings.SESSION_DATA_KEY, data);
    }

    /** Adds the app's extra request parameters; those already set stay. */
    public static void putExtras(Map<String, Object> params, Map<String, Object> extras) {
        // A key already present blocks the extra even when its stored value is null. Extras with a
        // null value or an empty key are skipped by putIfNotEmpty.
        if (extras != null) {
            for (Map.Entry<String, Object> e : extras.entrySet()) {
                if (!params.containsKey(e.getKey())) {
                    putIfNotEmpty(params, e.getKey(), e.getValue());
                }
            }
        }
    }

    /** Moves the ad's view into the parent, in place of what the parent showed. */
    public static void attachView(ViewGroup parent, View view) {
        // Already in this parent: the other children are removed and the view stays in place
        // without being detached and re-added.
        if (view.getParent() == parent) {
            removeChildrenAbove(parent, view);
            return;
        }
        // A view can have only one parent, and Android throws IllegalStateException when adding a
        // view that still has one, so it is detached from its old parent first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.removeAllViews();
        parent.addView(view);
    }

    /** Posts the error of an ad that was asked to show while it had nothing to show. */
    public static <T> void postShowFailed(Handler handler, AdCallback callback, AdInstance<T> adInstance) {
        // Reuses postAdError with error code 2 and the no-available-ad message, with no extras; a
        // null callback posts nothing.
        postAdError(handler, callback, adInstance, 2, AdStrings.NO_AVAILABLE_AD, null);
    }

    /** Reports the record of a loaded ad through the request, under the given event name. */
    public static void trackLoaded(AdRequest request, String name, ContactRecord record) {
        // Does nothing unless request and record are non-null and name is non-empty. The record is
        // serialized with Json.toJson and passed to request.reportError with the load event type.
        if (request != null && record != null && !StringUtils.isEmpty(name)) {
            request.reportError(name, AdStrings.EVENT_LOAD, Json.toJson(record));
        }
    }

    public static ContactRecord newRecord() {
        return new ContactRecord();
    }

    /** Keeps the network's raw answer with the ad's record. */
    public static ContactRecord setRawResponse(ContactRecord record, String response) {
        // A null record is returned as null. Otherwise the raw text is stored as the record's
        // notes and the same record is returned, so the call can be chained after newRecord.
        if (record != null) {
            record.setNotes(response);
        }
        return record;
    }

    /**
     * Probes a MobFox class like the other presence checks; getSimpleName of a loaded class is
     * non-null, so a successful load gives true.
     */
    public static boolean isGcuPresent() {
        try {
            return com.mobfox.sdk.bannerads.Banner.class.getSimpleName() != null;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Wraps code, message and extras in an ErrorRunnable. Every error helper in the class ends
     * here, so a null callback means no error is ever posted.
     */
    public static <T> void postAdError(Handler handler, AdCallback callback, AdInstance<T> adInstance, int errorCode, String errorMessage, Object extras) {
        if (callback != null) {
            handler.post(new ErrorRunnable(callback, adInstance, errorCode, errorMessage, extras));
        }
    }

    /**
     * Chooses a factory by ad format, ignoring case, and that factory chooses by network label. An
     * unknown format, or a network the chosen factory does not list, gives null. Example:
     * FORMAT_BANNER goes to createNativeAdapter, which returns a new AdMobBannerAdapter for
     * NETWORK_ADMOB.
     */
    public static AdInstance createAdapterByType(String zoneType, String adType) {
        if (AdStrings.FORMAT_BANNER.equalsIgnoreCase(adType)) {
            return createNativeAdapter(zoneType);
        } else if (AdStrings.FORMAT_INTERSTITIAL.equalsIgnoreCase(adType)) {
            return createAdapterForNetwork(zoneType);
        } else if (AdStrings.FORMAT_NATIVE.equalsIgnoreCase(adType)) {
            return createNativeContentAdapter(zoneType);
        } else if (AdStrings.FORMAT_REWARDED.equalsIgnoreCase(adType)) {
            return createRewardedAdapter(zoneType);
        } else if (AdStrings.FORMAT_CUSTOM.equalsIgnoreCase(adType)) {
            return createDioAdapter(zoneType);
        } else if (AdStrings.FORMAT_FULLSCREEN.equalsIgnoreCase(adType)) {
            return createFullscreenAdapter(zoneType);
        }  else if (AdStrings.FORMAT_MEDIUM_RECT.equalsIgnoreCase(adType)) {
            return createFacebookAdapter(zoneType);
        } else if (AdStrings.FORMAT_FAKE.equalsIgnoreCase(adType)) {
            return createSpecialAdapter(zoneType);
        }

        return null;
    }

    /**
     * Every factory from here on builds a new adapter on each call, so callers never share an
     * instance, and each returns null for any network it does not list.
     */
    public static BaseSpecialAdapter createSpecialAdapter(String zoneType) {
        if (AdStrings.NETWORK_INTERNAL.equalsIgnoreCase(zoneType)) {
            return new FakeAdapter();
        } else if (AdStrings.NETWORK_URL.equalsIgnoreCase(zoneType)) {
            return new UrlAdapter();
        }

        return null;
    }

    /**
     * Only the LoopMe label yields an adapter for the medium-rectangle format.
     */
    public static BaseBannerAdapter createFacebookAdapter(String zoneType) {
        if (AdStrings.NETWORK_LOOPME.equalsIgnoreCase(zoneType)) {
            return new LoopMeMediumRectAdapter();
        }

        return null;
    }

    /**
     * Interstitial adapters for the widest set of networks. The label is compared ignoring case,
     * and the first matching branch wins.
     */
    public static BaseInterstitialAdapter createAdapterForNetwork(String zoneType) {
        if (AdStrings.NETWORK_ADMOB.equalsIgnoreCase(zoneType)) {
            return new AdMobInterstitialAdapter();
        } else if (AdStrings.NETWORK_FACEBOOK.equalsIgnoreCase(zoneType)) {
            return new FacebookInterstitialAd();
        } else if (AdStrings.NETWORK_INMOBI.equalsIgnoreCase(zoneType)) {
            return new InMobiInterstitialAd();
        } else if (AdStrings.NETWORK_MOPUB.equalsIgnoreCase(zoneType)) {
            return new MoPubInterstitialAdapter();
        } else if (AdStrings.NETWORK_LOOPME.equalsIgnoreCase(zoneType)) {
            return new LoopMeInterstitialAdapter();
        } else if (AdStrings.NETWORK_APP_INSTALL.equalsIgnoreCase(zoneType)) {
            return new AppInstallAd();
        } else if (AdStrings.NETWORK_DISPLAY_IO.equalsIgnoreCase(zoneType)) {
            return new DisplayInterstitialAd();
        } else if (AdStrings.NETWORK_APPNEXT.equalsIgnoreCase(zoneType)) {
            return new AppnextInterstitialAdapter();
        } else if (AdStrings.NETWORK_STARTAPP.equalsIgnoreCase(zoneType)) {
            return new StartAppInterstitialAdapter();
        } else if (AdStrings.NETWORK_ADCEL.equalsIgnoreCase(zoneType)) {
            return new AdCelInterstitialAdapter();
        } else if (AdStrings.NETWORK_VUNGLE.equalsIgnoreCase(zoneType)) {
            return new VungleInterstitialAd();
        } else if (AdStrings.NETWORK_IRONSOURCE.equalsIgnoreCase(zoneType)) {
            return new IronSourceInterstitialAdapter();
        } else if (AdStrings.NETWORK_UNITY.equalsIgnoreCase(zoneType)) {
            return new UnityAdapter();
        } else if (AdStrings.NETWORK_APPLOVIN.equalsIgnoreCase(zoneType)) {
            return new AppLovinInterstitialAdapter();
        } else if (AdStrings.NETWORK_AMAZON.equalsIgnoreCase(zoneType)) {
            return new AmazonInterstitialAdapter();
        } else if (AdStrings.NETWORK_AD_SDK.equalsIgnoreCase(zoneType)) {
            return new InterstitialAdAdapter();
        } else if (AdStrings.NETWORK_CLOUDTECH.equalsIgnoreCase(zoneType)) {
            return new CloudInterstitialAd();
        } else if (AdStrings.NETWORK_SMAATO.equalsIgnoreCase(zoneType)) {
            return new InterstitialAdapter();
        } else if (AdStrings.NETWORK_MOBFOX.equalsIgnoreCase(zoneType)) {
            return new MobFoxInterstitialAdapter();
        } else {
            return null;
        }
    }

    /**
     * Native-format adapters, including the two cached networks that have no interstitial adapter.
     */
    public static BaseNativeAdapter createNativeContentAdapter(String zoneType) {
        if (AdStrings.NETWORK_ADMOB.equalsIgnoreCase(zoneType)) {
            return new NativeAdAdapter();
        } else if (AdStrings.NETWORK_FACEBOOK.equalsIgnoreCase(zoneType)) {
            return new FacebookNativeAd();
        } else if (AdStrings.NETWORK_CACHED_VIDEO.equalsIgnoreCase(zoneType)) {
            return new CachedVideoNativeAd();
        } else if (AdStrings.NETWORK_INMOBI.equalsIgnoreCase(zoneType)) {
            return new InMobiNativeAdapter();
        } else if (AdStrings.NETWORK_MOPUB.equalsIgnoreCase(zoneType)) {
            return new MoPubNativeAdapter();
        } else if (AdStrings.NETWORK_CACHED_NATIVE.equalsIgnoreCase(zoneType)) {
            return new CachedNativeAd();
        } else if (AdStrings.NETWORK_APPNEXT.equalsIgnoreCase(zoneType)) {
            return new AppnextNativeAdapter();
        } else if (AdStrings.NETWORK_STARTAPP.equalsIgnoreCase(zoneType)) {
            return new NativeViewAdapter();
        } else if (AdStrings.NETWORK_ADCEL.equalsIgnoreCase(zoneType)) {
            return new AdCelNativeAdapter();
        } else if (AdStrings.NETWORK_CLOUDTECH.equalsIgnoreCase(zoneType)) {
            return new CloudAdvanceNativeAd();
        } else if (AdStrings.NETWORK_MOBFOX.equalsIgnoreCase(zoneType)) {
            return new MobFoxNativeAdapter();
        } else {
            return null;
        }
    }

    /**
     * Only three networks supply an adapter for the rewarded format.
     */
    public static BaseMultiNativeAdapter createRewardedAdapter(String zoneType) {
        if (AdStrings.NETWORK_FACEBOOK.equalsIgnoreCase(zoneType)) {
            return new FacebookNativeAdsLoader();
        } else if (AdStrings.NETWORK_APPNEXT.equalsIgnoreCase(zoneType)) {
            return new AppnextAdListAdapter();
        } else if (AdStrings.NETWORK_STARTAPP.equalsIgnoreCase(zoneType)) {
            return new NativeAdAdapter2();
        } else {
            return null;
        }
    }

    /**
     * Fullscreen-format adapters for nine networks; a label outside these gives null.
     */
    public static BaseFullscreenAdapter createFullscreenAdapter(String zoneType) {
        if (AdStrings.NETWORK_ADMOB.equalsIgnoreCase(zoneType)) {
            return new RewardedVideoAdapter();
        } else if (AdStrings.NETWORK_FACEBOOK.equalsIgnoreCase(zoneType)) {
            return new FacebookRewardedVideoAd();
        } else if (AdStrings.NETWORK_LOOPME.equalsIgnoreCase(zoneType)) {
            return new LoopMeFullscreenAdapter();
        } else if (AdStrings.NETWORK_APPNEXT.equalsIgnoreCase(zoneType)) {
            return new FullScreenVideoAdapter();
        } else if (AdStrings.NETWORK_VUNGLE.equalsIgnoreCase(zoneType)) {
            return new VungleRewardedAd();
        } else if (AdStrings.NETWORK_IRONSOURCE.equalsIgnoreCase(zoneType)) {
            return new IronSourceRewardedAdapter();
        } else if (AdStrings.NETWORK_UNITY.equalsIgnoreCase(zoneType)) {
            return new UnityAdsInterstitialAdapter();
        } else if (AdStrings.NETWORK_ADCEL.equalsIgnoreCase(zoneType)) {
            return new AdCelRewardAdapter();
        } else if (AdStrings.NETWORK_APPLOVIN.equalsIgnoreCase(zoneType)) {
            return new AppLovinRewardedAdapter();
        } else {
            return null;
        }
    }

    /**
     * Only the cached-video label yields an adapter for the custom format.
     */
    public static BaseNativeAdapter createDioAdapter(String zoneType) {
        if (AdStrings.NETWORK_CACHED_VIDEO.equalsIgnoreCase(zoneType)) {
            return new CachedVideoAd();
        } else {
            return null;
        }
    }

    /**
     * Banner-format adapters, chosen by network label; a label outside these gives null.
     */
    public static BaseBannerAdapter createNativeAdapter(String zoneType) {
        if (AdStrings.NETWORK_ADMOB.equalsIgnoreCase(zoneType)) {
            return new AdMobBannerAdapter();
        } else if (AdStrings.NETWORK_FACEBOOK.equalsIgnoreCase(zoneType)) {
            return new FacebookBannerAd();
        } else if (AdStrings.NETWORK_INMOBI.equalsIgnoreCase(zoneType)) {
            return new InMobiBannerAd();
        } else if (AdStrings.NETWORK_MOPUB.equalsIgnoreCase(zoneType)) {
            return new MoPubBannerAdapter();
        } else if (AdStrings.NETWORK_LOOPME.equalsIgnoreCase(zoneType)) {
            return new LoopMeBannerAdapter();
        } else if (AdStrings.NETWORK_APPLOVIN.equalsIgnoreCase(zoneType)) {
            return new AppLovinBannerAdapter();
        } else if (AdStrings.NETWORK_STARTAPP.equalsIgnoreCase(zoneType)) {
            return new BannerViewAdapter();
        } else if (AdStrings.NETWORK_AMAZON.equalsIgnoreCase(zoneType)) {
            return new AmazonBannerAdapter();
        } else if (AdStrings.NETWORK_CLOUDTECH.equalsIgnoreCase(zoneType)) {
            return new CloudBannerAd();
        } else if (AdStrings.NETWORK_SMAATO.equalsIgnoreCase(zoneType)) {
            return new BannerAdapter();
        } else if (AdStrings.NETWORK_MOBFOX.equalsIgnoreCase(zoneType)) {
            return new MobFoxBannerAdapter();
        } else {
            return null;
        }
    }

    /**
     * A placement whose name equals SELECTION_COMPOSITE, ignoring case, gets a
     * CompositeNativeAdapter whatever the zone is. Any other placement gets the adapter for its
     * zone. placement must not be null, and zone must not be null on the second path.
     */
    public static AdInstance createAdapterForPlacement(UserProfile placement, ConfigRecord zone) {
        if (AdStrings.SELECTION_COMPOSITE.equalsIgnoreCase(placement.getName())) {
            return new CompositeNativeAdapter();
        }

        return createAdapterForZone(zone);
    }

    public static AdInstance createAdapterForZone(ConfigRecord zone) {
        // The zone's label is read as the network and its description as the ad format.
        return createAdapterByType(zone.getLabel(), zone.getDescription());
    }

    /**
     * Gives a name for logs and reports: a fixed name for null, label_description from the zone of
     * an AdObject, a fixed composite name, or else the simple class name. The AdObject test runs
     * first, so an adapter that is both an AdObject and a CompositeNativeAdapter is named from its
     * zone.
     */
    public static String getAdapterName(AdInstance adInstance) {
        if (adInstance == null) {
            return AdStrings.NULL_ADAPTER_NAME;
        } else if (adInstance instanceof AdObject) {
            ConfigRecord zone = ((AdObject) adInstance).getConfigRecord();

            if (zone != null) {
                return zone.getLabel() + "_" + zone.getDescription();
            }

            return adInstance.getClass().getSimpleName();
        } else if (adInstance instanceof CompositeNativeAdapter) {
            return AdStrings.COMPOSITE_ADAPTER_NAME;
        } else {
            return adInstance.getClass().getSimpleName();
        }
    }

    public static <T> void attachAdOnWindow(
            Logger3 logger,
            Handler handler,
            View view,
            final AdInstance<T> adInstance,
            AdCallback callback,
            boolean postShownEvent
    ) {

        // Shorthand for the variant below with no extra attach-state listener.
        attachAdOnWindowWithListener(logger, handler, view, adInstance, callback, postShownEvent, null);
    }

    public static <T> void attachAdOnWindowWithListener(
            Logger3 logger,
            Handler handler,
            View view,
            final AdInstance<T> adInstance,
            AdCallback callback,
            boolean postShownEvent,
            View.OnAttachStateChangeListener listener
    ) {

        // An AttachStateListener built from all arguments ties the ad's events to the view's
        // window state; each call registers another listener, and nothing here removes earlier
        // ones.
        View.OnAttachStateChangeListener lifecycleListener = new AttachStateListener(logger, handler, callback, adInstance, listener, postShownEvent);
        // A view that already has a window token is attached now and gets no attach callback for
        // that attachment, so onViewAttachedToWindow is called by hand before the listener is
        // registered for later changes.
        if (view.getWindowToken() != null) {
            lifecycleListener.onViewAttachedToWindow(view);
        }
        view.addOnAttachStateChangeListener(lifecycleListener);
    }

    public static void requestAd(Context context,
                                 AdInstance adInstance,
                                 AppConfig appConfig,
                                 UserProfile placement,
                                 ConfigRecord zone,
                                 Map<String, Object> extras,
                                 AdCallback<AdInstance> callback) {

        // A null adapter does nothing, and the callback is then never called; otherwise the
        // adapter receives a fresh parameter map from buildRequestParams.
        if (adInstance != null) {
            adInstance.load(context,
                    buildRequestParams(appConfig, placement, zone, extras),
                    callback
            );
        }
    }

    /**
     * Maps an adapter class to the activity its SDK is expected to open, for
     * rememberPendingActivity. Classes are compared exactly, so subclasses get null. Each test
     * sits in its own try because the class literal on the return path loads an SDK class; a
     * missing SDK throws NoClassDefFoundError, which is caught so later tests still run.
     */
    public static Class<? extends Activity> resolveActivityClass(Class<? extends AdInstance> adapterClass) {
        try {
            if (adapterClass == AdMobInterstitialAdapter.class) {
                return com.google.android.gms.ads.AdActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == FacebookInterstitialAd.class) {
                return com.facebook.ads.AudienceNetworkActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == MoPubInterstitialAdapter.class) {
                return com.loopme.AdActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == InMobiInterstitialAd.class) {
                return com.inmobi.rendering.InMobiAdActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == AppInstallAd.class) {
                return AdPopupActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == DisplayInterstitialAd.class) {
                return DioTranslucentActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == LoopMeInterstitialAdapter.class) {
                return com.loopme.AdActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == RewardedVideoAdapter.class) {
                return com.google.android.gms.ads.AdActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == FacebookRewardedVideoAd.class) {
                return com.facebook.ads.AudienceNetworkActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == AppnextInterstitialAdapter.class) {
                return com.appnext.ads.interstitial.InterstitialActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == FullScreenVideoAdapter.class) {
                return com.appnext.ads.fullscreen.FullscreenActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == StartAppInterstitialAdapter.class) {
                return com.startapp.android.publish.adsCommon.activities.OverlayActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == UnityAdapter.class) {
                return com.unity3d.ads.adunit.AdUnitActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == UnityAdsInterstitialAdapter.class) {
                return com.unity3d.ads.adunit.AdUnitActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == VungleInterstitialAd.class) {
                return com.vungle.publisher.MraidFullScreenAdActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == VungleRewardedAd.class) {
                return com.vungle.publisher.VideoFullScreenAdActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == IronSourceInterstitialAdapter.class) {
                return com.ironsource.sdk.controller.InterstitialActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == IronSourceRewardedAdapter.class) {
                return com.ironsource.sdk.controller.ControllerActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == AppLovinInterstitialAdapter.class) {
                return com.applovin.adview.AppLovinInterstitialActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == AmazonInterstitialAdapter.class) {
                return com.amazon.device.ads.AdActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == InterstitialAdAdapter.class) {
                return ShowAdActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == CloudInterstitialAd.class) {
                return com.cloudtech.ads.view.InterstitialActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        try {
            if (adapterClass == InterstitialAdapter.class) {
                return com.smaato.soma.interstitial.InterstitialActivity.class;
            }
        } catch (final Throwable t) {
            //ignore
        }

        return null;
    }

    /**
     * Treats getLevel as a serving percentage. A null placement, or a level below 0 or at least
     * 100, always serves. Otherwise nextInt(100) gives 0 to 99, so level 30 serves on draws 0 to
     * 29, about 30% of calls, and level 0 never serves.
     */
    public static boolean shouldServeByRate(UserProfile placement) {
        if (placement == null || placement.getLevel() < 0 || placement.getLevel() >= 100) {
            return true;
        }

        return RANDOM.nextInt(100) < placement.getLevel();
    }

    /**
     * The placement's city names the group directly. When it is empty, a key is derived from the
     * dominant ad format by pickBestNetwork. An empty key or NO_NETWORK, compared ignoring case,
     * gives null, as does a missing group; the Hashtable lookup itself is case-sensitive.
     */
    public static BlockList pickBestNetworkAdapter(AppConfig appConfig, UserProfile placement, Hashtable<String, BlockList> groups) {
        String network = null;

        if (placement != null) {
            network = placement.getCity();
        }

        if (StringUtils.isEmpty(network)) {
            network = pickBestNetwork(appConfig, placement);
        }

        if (StringUtils.isEmpty(network) || AdStrings.NO_NETWORK.equalsIgnoreCase(network)) {
            return null;
        }

        return groups != null ? groups.get(network) : null;
    }

    /**
     * Counts the formats of all zones in the placement and returns the group key that AppConfig
     * holds for the most common format. A null config or placement gives null.
     */
    public static String pickBestNetwork(AppConfig appConfig, UserProfile placement) {
        if (appConfig == null || placement == null) {
            return null;
        }

        // One counter per entry of AD_NETWORK_ORDER, at the same index.
        int[] values = new int[AdUtils2.AD_NETWORK_ORDER.size()];
        int maxValue = 0, maxIndex = -1;
        Vector<Vector<ConfigRecord>> allGroups = placement.getGroups();
        int groupCount = CollectionUtils.size(allGroups);

        for (int i = 0; i < groupCount; i++) {
            Vector<ConfigRecord> currentGroup = allGroups.get(i);

            for (int j = 0, cnt = CollectionUtils.size(currentGroup); j < cnt; j++) {
                ConfigRecord zone = currentGroup.get(j);

                if (zone != null && zone.getDescription() != null) {
                    // Descriptions are lowercased with Locale.US, which avoids locale-specific
                    // case rules such as the Turkish dotless i, and then looked up exactly in
                    // AD_NETWORK_ORDER. Unlisted formats and null zones do not count.
                    String type = zone.getDescription().toLowerCase(Locale.US);
                    int index = AD_NETWORK_ORDER.indexOf(type);

                    if (index >= 0) {
                        values[index]++;

                        // The strict comparison keeps the first format to reach each new highest
                        // count, so a tie goes to the format that reached the shared count first
                        // in iteration order. Example: zones banner, native, native, banner bring
                        // native to 2 first, so native wins although banner also ends with 2.
                        if (values[index] > maxValue) {
                            maxValue = values[index];
                            maxIndex = index;
                        }
                    }
                }
            }
        }

        // No zone had a listed format, which includes a placement with no zones.
        if (maxIndex < 0) {
            return null;
        }

        String name = AD_NETWORK_ORDER.get(maxIndex);

        // Each format maps to one AppConfig field holding the group key for that format;
        // pickBestNetworkAdapter then looks that key up in its groups.
        if (AdStrings.FORMAT_BANNER.equalsIgnoreCase(name)) {
            return appConfig.getBucket();
        } else if (AdStrings.FORMAT_NATIVE.equalsIgnoreCase(name)) {
            return appConfig.getRegion();
        } else if (AdStrings.FORMAT_REWARDED.equalsIgnoreCase(name)) {
            return appConfig.getZone();
        } else if (AdStrings.FORMAT_INTERSTITIAL.equalsIgnoreCase(name)) {
            return appConfig.getHost();
        } else if (AdStrings.FORMAT_FULLSCREEN.equalsIgnoreCase(name)) {
            return appConfig.getPath();
        } else if (AdStrings.FORMAT_MEDIUM_RECT.equalsIgnoreCase(name)) {
            return appConfig.getQuery();
        } else if (AdStrings.FORMAT_CUSTOM.equalsIgnoreCase(name)) {
            return appConfig.getFragment();
        } else {
            return null;
        }
    }

    /**
     * Parses sizes such as 320x50 into a Point. The width, and the part of the height before the
     * first underscore, are parsed as floats and truncated, so 320.9x50_tall gives 320 by 50. A
     * missing x, text that is not a number, or an empty value gives null.
     */
    public static Point parseAdSize(String size) {
        Point point = null;

        if (!StringUtils.isEmpty(size)) {
            String[] pair = size.split("x");
            try {
                int width = (int) Float.parseFloat(pair[0]);
                int height = (int) Float.parseFloat(pair[1].split("_")[0]);
                point = new Point(width, height);
            } catch (final Exception e) {
                //ignore
            }
        }

        return point;
    }

    public static String formatDimensions(int width, int height) {
        // The inverse of parseAdSize for whole numbers: 320 and 50 give 320x50.
        return width + "x" + height;
    }

    public static ConfigRecord selectZoneForPlacement(UserProfile placement) {
        // The placement's name acts as the selection mode for selectZone, over the zones of all
        // its groups in order.
        return placement == null ? null : selectZone(placement.getName(), flattenZones(placement.getGroups()));
    }

    /**
     * Concatenates the groups in order. Null groups are skipped, but null zones inside a group are
     * kept, and selectZone ignores them. A null vector of groups gives null.
     */
    public static Vector<ConfigRecord> flattenZones(Vector<Vector<ConfigRecord>> groups) {
        Vector<ConfigRecord> list = null;

        if (groups != null) {
            list = new Vector<>();

            for (Vector<ConfigRecord> group : groups) {
                if (group != null) {
                    list.addAll(group);
                }
            }
        }

        return list;
    }

    public static ConfigRecord selectZone(String mode, List<ConfigRecord> zones) {
        // Returns null for a list of size zero, for an unknown mode, or when no zone qualifies.
        if (CollectionUtils.size(zones) <= 0) {
            return null;
        }

        // First mode: the first non-null zone in list order whose enabled flag is set.
        if (AdStrings.SELECTION_FIRST.equalsIgnoreCase(mode)) {
            for (ConfigRecord zone : zones) {
                if (zone != null && zone.getEnabled()) {
                    return zone;
                }
            }
        } else if (AdStrings.SELECTION_WEIGHTED.equalsIgnoreCase(mode)) {

            // Weighted mode: enabled zones with a positive limit take part, each chosen with
            // probability limit divided by the total of all limits.
            List<ConfigRecord> filteredZones = new ArrayList<>(CollectionUtils.size(zones));
            int totalWeight = 0, pickedValue = 0, sumWeight = 0;

            for (ConfigRecord zone : zones) {
                if (zone != null && zone.getEnabled() && zone.getLimit() > 0) {
                    filteredZones.add(zone);
                }
            }

            for (ConfigRecord zone : filteredZones) {
                totalWeight += zone.getLimit();
            }

            if (totalWeight > 0) {
                // Draws a point from 0 to total minus 1 and returns the zone whose cumulative
                // range holds it. Example: limits 1 and 3 give a total of 4; a draw of 0 returns
                // the first zone and draws 1, 2 and 3 return the second, so 25% and 75%.
                pickedValue = RANDOM.nextInt(totalWeight);

                sumWeight = 0;

                for (ConfigRecord zone : filteredZones) {
                    sumWeight += zone.getLimit();

                    if (sumWeight > pickedValue) {
                        return zone;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Uniform choice over the list; a null or empty list gives null, and a null element can be
     * returned.
     */
    public static <T> T pickRandom(List<T> list) {
        if (list == null || list.size() <= 0) {
            return null;
        }

        return list.get(RANDOM.nextInt(list.size()));
    }

    /**
     * A device id counts as valid when its label and detail are both non-empty, the detail goes
     * through CipherBase.fromHex without an exception, and the detail is exactly 32 characters
     * long. Any exception from the decoding gives false.
     */
    public static boolean isValidDeviceId(Bookmark deviceId) {
        if (deviceId == null || StringUtils.isEmpty(deviceId.getLabel()) || StringUtils.isEmpty(deviceId.getDetail())) {
            return false;
        }

        try {
            CipherBase.fromHex(deviceId.getDetail());

            return deviceId.getDetail().length() == 32;
        } catch (final Exception e) {
            //ignore
        }

        return false;
    }

    /**
     * Returns a new array of the same length; null elements stay null and the input array is not
     * modified.
     */
    public static String[] trimAll(String[] array) {
        if (array == null) {
            return null;
        }

        String[] result = new String[array.length];

        for (int i = 0; i < array.length; i++) {
            result[i] = array[i] != null ? array[i].trim() : null;
        }

        return result;
    }

    /**
     * Picks the layout for an ad from the "|"-separated styles of its zone; 0 when the zone has none.
     */
    public static int chooseAdapterType(AdObject adObject) {
        ConfigRecord cr = adObject != null ? adObject.getConfigRecord() : null;
        int mode = 0;

        if (cr != null && !StringUtils.isEmpty(cr.getTitle())) {
            // The pipe is escaped because split takes a regular expression; each part is trimmed,
            // so spaces around the separators do not matter.
            String[] intervalParts = trimAll(cr.getTitle().split("\\|"));

            if (intervalParts != null) {

                List<Integer> values = new ArrayList<>();

                for (String intervalMode : intervalParts) {
                    // Parts are compared ignoring case and unknown parts are dropped. A repeated
                    // style is added again, which raises its share of the random pick. Example:
                    // parts default, default, alternate give the default layout two chances in
                    // three.
                    if (AdStrings.LAYOUT_STYLE_DEFAULT.equalsIgnoreCase(intervalMode)) {
                        values.add(R.layout.ad_default);
                    }

                    if (AdStrings.LAYOUT_STYLE_ALTERNATE.equalsIgnoreCase(intervalMode)) {
                        values.add(R.layout.ad_alternate);
                    }
                }

                // A title with no known style falls back to the default layout, so 0 is returned
                // only for a missing ad object, a missing zone or an empty title.
                if (values.size() <= 0) {
                    values.add(R.layout.ad_default);
                }

                // A single entry skips the random draw.
                if (values.size() == 1) {
                    mode = values.get(0);
                } else {
                    mode = values.get(RANDOM.nextInt(values.size()));
                }
            }
        }

        return mode;
    }

    /**
     * Floors the idle timeout at 30 000 ms. When the response or its profile is null, a default
     * AppConfig is read, and that value is floored the same way.
     */
    public static long getMinTimeout(ProfileData response) {
        AppConfig appConfig = response != null && response.getProfile() != null ? response.getProfile() : new AppConfig();
        return Math.max(appConfig.getIdleTimeoutMs(), 30000L);
    }

    /**
     * Event with only its locale set; reportEvent drops it until fillEvent gives it an id.
     */
    public static EventRecord createEvent() {
        EventRecord event = new EventRecord();
        event.setLocale(Locale.getDefault().toString());
        return event;
    }

    /**
     * Assigns a freshly generated id and the name. An empty name leaves the event as it was, and a
     * null event is returned as null.
     */
    public static EventRecord fillEvent(EventRecord event, String name) {
        if (event != null && !StringUtils.isEmpty(name)) {
            event.setId(generateId());
            event.setName(name);
        }

        return event;
    }

    /**
     * Does what createEvent followed by fillEvent does; the locale is set whether or not the name
     * is empty.
     */
    public static EventRecord createEvent(String name) {
        EventRecord event = new EventRecord();

        if (!StringUtils.isEmpty(name)) {
            event.setId(generateId());
            event.setName(name);
        }

        event.setLocale(Locale.getDefault().toString());
        return event;
    }

    public static void reportEvent(AdRequest request, String type, EventRecord event) {
        // Only events with both an id and a locale are sent. The event id is passed as the first
        // argument of reportError, and the event is serialized with Json.toJson.
        if (request != null && event != null && !StringUtils.isEmpty(event.getId()) && !StringUtils.isEmpty(event.getLocale())) {
            request.reportError(event.getId(), type, Json.toJson(event));
        }
    }

    public static <T extends AdInstance & AdObject> AdRequest<T> attachListener(AdRequest<T> request, T adObject) {
        // Shorthand with no extra params source.
        return attachListener(request, adObject, null);
    }

    public static <T extends AdInstance & AdObject> AdRequest<T> attachListener(AdRequest<T> request, T adObject, ParamsSource listener) {
        // Wraps the ad object and the optional source in a ParamsProvider and applies it through
        // copyWithListener.
        return copyWithListener(request, new ParamsProvider(adObject, listener));
    }

    public static <T extends AdInstance> AdRequest<T> copyWithListener(AdRequest<T> request, ParamsSource listener) {
        // The extras are set on the object returned by request.copy(), not on request itself. A
        // null request, or a null copy, gives null.
        AdRequest copy = request != null ? request.copy() : null;

        if (copy != null) {
            copy.setExtras(new MergedParamsProvider(copy, listener));
        }

        return copy;
    }

    /**
     * Opens the file at path with a VIEW intent, carrying the MIME type and a source extra from
     * AdStrings. FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and
     * starting an activity from a non-Activity context without it throws. Any exception, such as
     * no activity handling the type, is printed and not rethrown.
     */
    public static void openFile(Context context, String path) {
        try {
            android.util.Log.d(AdStrings.LOGGER_NAME, AdStrings.OPEN_FILE_LOG_PREFIX + path);
            File file = new File(path);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(AdStrings.EXTRA_SOURCE_KEY, AdStrings.EXTRA_SOURCE_VALUE);
            intent.setDataAndType(Uri.fromFile(file), AdStrings.FILE_MIME_TYPE);
            context.startActivity(intent);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public static long getPlacementTimeout(Map<String, Object> params) {
        // Reads getCreatedAt of the placement in the map, or of a factory-made placement when the
        // map has none.
        return getPlacement(params).getCreatedAt();
    }

    public static ConfigRecord getZone(Map<String, Object> params) {
        return getOrCreate(params, KEY_ZONE, ZONE_FACTORY);
    }

    /**
     * Returns the stored value, or factory.create() when the key is missing or maps to null; with
     * a null factory that case gives null. The cast is unchecked, so a stored value of the wrong
     * type fails with ClassCastException where the caller uses the result.
     */
    public static <T> T getOrCreate(Map<String, Object> params, String key, InstanceFactory<T> factory) {
        T value = null;

        if (params != null) {
            value = (T) params.get(key);
        }

        if (value == null && factory != null) {
            value = factory.create();
        }

        return value;
    }

    public static BlockList getAdData(Map<String, Object> params) {
        return getOrCreate(params, KEY_AD_DATA, null);
    }

    /**
     * Same as getOrCreate, but falls back to a ready value instead of a factory.
     */
    public static <T> T getOrDefault(Map<String, Object> params, String key, T defaultValue) {
        T value = null;

        if (params != null) {
            value = (T) params.get(key);
        }

        if (value == null) {
            value = defaultValue;
        }

        return value;
    }

    /**
     * The setters all go through putIfNotEmpty, so passing null leaves any earlier value in place
     * instead of clearing it.
     */
    public static void setAdData(Map<String, Object> params, BlockList blocks) {
        putIfNotEmpty(params, KEY_AD_DATA, blocks);
    }

    public static void setZone(Map<String, Object> params, ConfigRecord zone) {
        putIfNotEmpty(params, KEY_ZONE, zone);
    }

    public static void setSlotId(Map<String, Object> params, String placementId) {
        putIfNotEmpty(params, KEY_SLOT_ID, placementId);
    }

    public static void setRequestId(Map<String, Object> params, String requestId) {
        putIfNotEmpty(params, KEY_REQUEST_ID, requestId);
    }

    public static void setSessionId(Map<String, Object> params, String sessionId) {
        putIfNotEmpty(params, KEY_SESSION_ID, sessionId);
    }

    public static void setRetryCount(Map<String, Object> params, int retryCount) {
        putIfNotEmpty(params, KEY_RETRY_COUNT, retryCount);
    }

    public static void setAdFormat(Map<String, Object> params, String adFormat) {
        putIfNotEmpty(params, KEY_AD_FORMAT, adFormat);
    }

    public static <T extends AdInstance> void setAdList(Map<String, Object> params, AdRequest<T> adList) {
        putIfNotEmpty(params, KEY_AD_LIST, adList);
    }

    public static void setAdResponse(Map<String, Object> params, MessageCallback2 adInfo) {
        putIfNotEmpty(params, KEY_AD_RESPONSE, adInfo);
    }

    public static void setSettings(Map<String, Object> params, AdUnit settings) {
        putIfNotEmpty(params, KEY_SETTINGS, settings);
    }

    public static void setAdvertiser(Map<String, Object> params, String advertiser) {
        putIfNotEmpty(params, KEY_ADVERTISER, advertiser);
    }

    public static void setCloseEnabled(Map<String, Object> params, boolean enabled) {
        putIfNotEmpty(params, KEY_CLOSE_ENABLED, enabled);
    }

    /**
     * Does nothing for a null map, an empty key or a null value. Any non-null value is stored,
     * including empty strings and collections; only the key is tested for emptiness.
     */
    public static <T> void putIfNotEmpty(Map<String, Object> params, String key, T value) {
        if (params != null && !StringUtils.isEmpty(key) && value != null) {
            params.put(key, value);
        }
    }

    public static String getRequestId(Map<String, Object> params) {
        return getOrCreate(params, KEY_REQUEST_ID, null);
    }

    public static String getSessionId(Map<String, Object> params) {
        return getOrCreate(params, KEY_SESSION_ID, null);
    }

    public static int getRetryCount(Map<String, Object> params) {
        // A missing count falls back to Level.ZERO's value. A stored value must be an Integer,
        // which is what setRetryCount stores through autoboxing.
        return getOrDefault(params, KEY_RETRY_COUNT, Integer.valueOf(Level.ZERO.getValue())).intValue();
    }

    public static String getAdFormat(Map<String, Object> params) {
        return getOrCreate(params, KEY_AD_FORMAT, null);
    }

    public static <T extends AdInstance> AdRequest<T> getAdList(Map<String, Object> params) {
        return getOrCreate(params, KEY_AD_LIST, null);
    }

    public static MessageCallback2 getAdResponse(Map<String, Object> params) {
        return getOrCreate(params, KEY_AD_RESPONSE, null);
    }

    public static AdUnit getSettings(Map<String, Object> params) {
        return getOrCreate(params, KEY_SETTINGS, null);
    }

    /**
     * An adEnabled value set in the stored AdUnit wins. Otherwise the placement's own flag
     * decides, and true is used if getPlacement returns null.
     */
    public static boolean isAdEnabled(Map<String, Object> params) {
        AdUnit settings = getSettings(params);
        boolean enabled;

        if (settings != null && settings.adEnabled != null) {
            enabled = settings.adEnabled;
        } else {
            UserProfile placement = getPlacement(params);
            enabled = placement != null ? placement.isEnabled() : true;
        }

        return enabled;
    }

    public static AppConfig getAppConfig(Map<String, Object> params) {
        return getOrCreate(params, KEY_APP_CONFIG, APP_CONFIG_FACTORY);
    }

    public static boolean isAppConfigEnabled(Map<String, Object> params) {
        // These AppConfig flag and field readers fall back to a factory-made config when the map
        // holds none, so they depend on APP_CONFIG_FACTORY's defaults.
        return getAppConfig(params).isCacheEnabled();
    }

    public static UserProfile getPlacement(Map<String, Object> params) {
        return getOrCreate(params, KEY_PLACEMENT, PLACEMENT_FACTORY);
    }

    public static String getSlotId(Map<String, Object> params) {
        return getOrCreate(params, KEY_SLOT_ID, null);
    }

    public static String getAdvertiser(Map<String, Object> params) {
        return getOrCreate(params, KEY_ADVERTISER, null);
    }

    public static boolean isCloseEnabled(Map<String, Object> params) {
        // A missing entry means false.
        Boolean enabled = getOrCreate(params, KEY_CLOSE_ENABLED, null);
        return enabled != null ? enabled : false;
    }

    public static boolean isZoneEnabled(Map<String, Object> params) {
        return getAppConfig(params).isEnabled();
    }

    public static boolean isPlacementActive(Map<String, Object> params) {
        return !getPlacement(params).isArchived();
    }

    public static boolean isZoneVerified(Map<String, Object> params) {
        return getAppConfig(params).isVerified();
    }

    public static int getZoneLimit(Map<String, Object> params) {
        return getAppConfig(params).getMaxRetries();
    }

    public static long getZoneExpiry(Map<String, Object> params) {
        return getAppConfig(params).getExpiryMs();
    }

    public static String getZoneType(Map<String, Object> params) {
        return getAppConfig(params).getTag();
    }

    public static String getPublisherId(Map<String, Object> params) {
        return getAppConfig(params).getPublisherId();
    }

    public static String generateId() {
        // A random UUID written as 32 hex characters, with its dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getZoneLabel(Map<String, Object> params) {
        return getZone(params).getIconUrl();
    }

    public static int getZonePriority(Map<String, Object> params) {
        return getZone(params).getPriority();
    }

    public static String getZoneToken(Map<String, Object> params) {
        return getZone(params).getToken();
    }

    public static String getZoneChannel(Map<String, Object> params) {
        return getZone(params).getUrl();
    }

    public static String getPlacementName(Map<String, Object> params) {
        return getPlacement(params).getPhone();
    }

    public static String getZoneTokenOrDefault(Map<String, Object> params) {
        // Only a null token falls back to the placement name; an empty token is returned as it is.
        // getSlotIdOrDefault below also replaces an empty channel.
        String token = getZoneToken(params);
        return token == null ? getPlacementName(params) : token;
    }

    public static String getSlotIdOrDefault(Map<String, Object> params) {
        String token = getZoneChannel(params);
        return StringUtils.isEmpty(token) ? getSlotId(params) : token;
    }

    /**
     * Parses a layout dimension into pixels. -2 or WRAP_CONTENT give Android's WRAP_CONTENT value.
     * dp, dip and sp go through BaseHelper conversions, and px or bare numbers are taken as they
     * are. Integer.MIN_VALUE means the value could not be read: null, empty or unreadable input.
     * Example: 16dp gives dpToPx of 16, while 12.5dp gives MIN_VALUE.
     */
    public static int parseDimensionPx(Context context, String value) {
        int size = Integer.MIN_VALUE;

        if (value == null || value.isEmpty()) {
            return size;
        }

        if ("-1".equalsIgnoreCase(value) || "MATCH_PARENT".equalsIgnoreCase(value) || "FILL_PARENT".equalsIgnoreCase(value)) {
            size = -1; // ViewGroup.LayoutParams.MATCH_PARENT
        } else if ("-2".equalsIgnoreCase(value) || "WRAP_CONTENT".equalsIgnoreCase(value)) {
            size = -2;
        } else {
            try {
                // Suffixes are matched case-sensitively and the number must be an integer. For
                // example 10DP reaches the bare-number branch, fails to parse, and keeps
                // MIN_VALUE.
                if (value.endsWith("dp")) {
                    size = BaseHelper.dpToPx(context, Integer.parseInt(value.substring(0, value.length() - 2)));
                } else if (value.endsWith("dip")) {
                    size = BaseHelper.dpToPx(context, Integer.parseInt(value.substring(0, value.length() - 3)));
                } else if (value.endsWith("sp")) {
                    size = BaseHelper.spToPx(context, Integer.parseInt(value.substring(0, value.length() - 2)));
                } else if (value.endsWith("px")) {
                    size = Integer.parseInt(value.substring(0, value.length() - 2));
                } else {
                    size = Integer.parseInt(value);
                }
            } catch (final Exception e) {
                //ignore
            }
        }

        return size;
    }

    public static boolean isZoneActive(Map<String, Object> params) {
        return getZone(params).getActive();
    }

    public static long getZoneCacheTime(Map<String, Object> params) {
        return getZone(params).getTimestamp();
    }

    public static String getAppKey(Map<String, Object> params) {
        return getAppConfig(params).getApiKey();
    }

    public static String getSelectionMode(Map<String, Object> params) {
        //In case of unknown modes defaulting to FIRST
        String mode = getAppConfig(params).getServerUrl();
        // The mode comes back in the config's own casing; selectZone compares ignoring case, so
        // any casing of the two known modes works. A null mode also gives FIRST.
        return !AdStrings.SELECTION_FIRST.equalsIgnoreCase(mode) && !AdStrings.SELECTION_WEIGHTED.equalsIgnoreCase(mode) ? AdStrings.SELECTION_FIRST : mode;
    }

    public static long getPlacementExpiry(Map<String, Object> params) {
        return getPlacementTimeout(params);
    }

    /**
     * The placement's address wins; the app config's channel is used only when that address is
     * empty or the placement is null.
     */
    public static String resolvePlacementId(AppConfig appConfig, UserProfile placement) {
        String placementId = null;

        if (placement != null) {
            placementId = placement.getAddress();
        }

        if (StringUtils.isEmpty(placementId) && appConfig != null) {
            placementId = appConfig.getChannel();
        }

        return placementId;
    }
}
