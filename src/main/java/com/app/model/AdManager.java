package com.app.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.poe.sisy.plus.R;
import com.PreviewActivity;
import com.facebook.ads.AdSettings;
import com.google.ads.consent.ConsentInformation;
import com.inmobi.sdk.InMobiSdk;
import com.ux.service.ServiceStarter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * A high level ad coordinator class, must be initialized before
 * any calls are made, please do so in your application's onCreate:
 *
 * AdManager.getInstance(context).initialize(...);
 */
public class AdManager implements MessageCallback2 {
    private static volatile AdManager instance;

    /**
     * The logger
     */
    static final Logger3 log = LoggerFactory.getLogger(AdStrings.LOGGER_TAG);

    /**
     * Persistent storage name.
     */
    private static final String prefsName = AdStrings.PREFS_NAME;

    final Context appContext;

    /**
     * The package name.
     */
    final String packageName;

    /**
     * The country code.
     */
    private final String countryCode;


    /**
     * True if initialized.
     */
    static boolean initialized;

    private static final EmptyAd placeholderCallback = new EmptyAd();

    /** Main thread handler */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The initialization parameters.
     */
    private AdManagerConfig config;

    /**
     * The session data.
     */
    ProfileData remoteConfig;


    /**
     * The external override device id.
     */
    static volatile String externalOverride;

    /**
     * The resume activity count map.
     */
    final WeakHashMap<Activity, Integer> activityRefCounts = new WeakHashMap<Activity, Integer>();

    /**
     * The foreground activity set.
     */
    final WeakHashMap<Activity, Integer> activityVisibility = new WeakHashMap<Activity, Integer>();

    WeakReference<Activity> currentActivity = null;

    /**
     * The ad instances associated with the activity.
     */
    final WeakHashMap<Activity, List<AdInstance>> activityAds = new WeakHashMap<Activity, List<AdInstance>>();

    /**
     * The blocked units.
     */
    private final Set<String> blockedUnits = new HashSet<String>();

    /**
     * The ad shown count map.
     */
    final RequestQueue<String> shownCounts = new RequestQueue<String>();

    /**
     * The unit filters.
     */
    private final Map<String, UnitFilter> unitFilters = new HashMap<String, UnitFilter>();

    /**
     * True if ad manager functionalities are enabled.
     */
    private boolean enabled = true;

    /**
     * The preloaded requests.
     */
    private final Map<String, AdUnit> preloadedRequests = new HashMap<String, AdUnit>();

    /**
     * Random generator.
     */
    final Random random = new Random();

    /**
     * The ad refresh timer.
     */
    final RepeatingTimer refreshTimer = new RepeatingTimer(mainHandler, new RefreshTimerTask(this), 60000L);

    /**
     * Excluded activities.
     */
    private final Set<Class<? extends Activity>> excludedActivities = new HashSet<Class<? extends Activity>>();

    /**
     * last show times for ad units.
     */
    private final HashMap<String, Long> lastShownTimes = new HashMap<String, Long>();

    /**
     * includes shown times for the ad instances.
     */
    final WeakHashMap<AdInstance, Long> adShownTimes = new WeakHashMap<AdInstance, Long>();

    /**
     * The pending tracker url list.
     */
    final List<String> pendingTrackingUrls = new ArrayList<String>();

    /**
     * The background thread.
     */
    private HandlerThread backgroundThread = new HandlerThread(AdManager.class.getSimpleName());

    /**
     * The background handler.
     */
    private Handler backgroundHandler;

    /**
     * The session fetch recurring runnable.
     */
    private final Runnable refreshRunnable = new SessionRefreshRunnable(this);

    public AdManager(Context context) {
        appContext = context.getApplicationContext();
        packageName = appContext.getPackageName();
        countryCode = DeviceUtils2.getCountryCode(appContext);

        IdentityModule.init(appContext);
        LaunchModule.init(appContext);
    }

    private SharedPreferences getPrefs() {
        return appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Notifies registered listeners.
     * @param unit The ridId to be notified.
     * @param eventType The event type.
     */
    private void notifyListeners(final String unit, final String eventType) {
        mainHandler.post(new ListenerNotifier(this, unit, eventType));
    }

    /**
     * Returns true if the account warning flag is stored.
     * @param context The context.
     * @return true if flag is stored.
     */
    private static boolean isFlagStored(Context context) {
        return containsFlag(PreferenceManager.getDefaultSharedPreferences(context));
    }

    private UserProfile getUnitConfig(String unit) {
        return (remoteConfig == null || remoteConfig.getConfigs() == null) ? null : (UserProfile) remoteConfig.getConfigs().get(unit);
    }

    private void checkInitialized() {
        if (config == null) {
            throw new IllegalStateException("not initialized!");
        }
    }

    /**
     * Initializes the account warning flag at the first run.
     * @param context The context.
     */
    private static void initStoredFlag(Context context) {
        if (!isFlagStored(context)) {
            /* store the initial flag value on first run */
            storeFlagFor(context, false);
        }
    }

    /**
     * Load eligible ads.
     */
    final void loadEligibleAds(final String preferredUnit, final String format) {
        final Hashtable<String, UserProfile> ridConfigs = remoteConfig != null ? remoteConfig.getConfigs() : null;
        final Hashtable<String, SyncConfig> adConfigs = remoteConfig != null ? remoteConfig.getExperiments() : null;

        if (ridConfigs == null || ridConfigs.size() == 0 || adConfigs == null || adConfigs.size() == 0) {
            if (log.isDebugEnabled()) {
            }
            return;
        }

        final long now = System.currentTimeMillis();

        if (config == null) {
            /*
             * This should never happen in practice since remote config
             * is pulled after the initialization.
             */
            return;
        }

        if (log.isDebugEnabled()) {
        }

        final Date today = new Date();

        Pattern pattern = null;
        if (!StringUtils.isEmpty(format)) {
            pattern = Pattern.compile("\\b" + format + "\\b");
        }

        final long lastActivity = DeviceUtils2.getLastActivityTime(appContext);
        final boolean online = DeviceUtils2.isOnline(appContext);
        final boolean batteryFull = DeviceUtils2.getBatteryState(appContext) == 0;

        /* iterate network configs to see if they should be loaded */
        for (Map.Entry<String, SyncConfig> configEntry : adConfigs.entrySet()) {
            final String networkId = configEntry.getKey();
            final SyncConfig adConfig = configEntry.getValue();

            if (adConfig == null) {
                continue;
            }

            final UserProfile rid = ridConfigs.get(networkId);
            if (preferredUnit != null && !preferredUnit.equals(networkId)) {
                /* skip network ids that do not match the preferred unit */
                continue;
            }

            if (adConfig.getAutoRetry() && !online) {
                if (log.isDebugEnabled()) {
                }
                continue;
            }

            if (adConfig.getVisible() && !batteryFull) {
                if (log.isDebugEnabled()) {
                }
                continue;
            }

            /* enforce the minimum time between loads */
            if (adConfig.getNextSyncTime() >= 0) {
                Long lastShown = lastShownTimes.get(networkId);
                if (lastShown != null && now - lastShown < adConfig.getNextSyncTime()) {
                    if (log.isDebugEnabled()) {
                    }
                    continue;
                }
            }

            /* filter percent of requests based on retry count */
            if ((adConfig.getRetryCount() >= 0) &&
                    (random.nextInt(100) >= adConfig.getRetryCount())) {
                if (log.isDebugEnabled()) {
                }
                continue;
            }

            /* network config has to be enabled */
            final boolean ridEnabled = adConfig.isEnabled();

            /* resource id config has to be enabled and resource id has to be unblocked */
            final boolean netowrkIdEnabled = rid != null && rid.isEnabled() && !isBlocked(networkId);

            /* frequency cap setting of resource id needs to validate */
            FrequencyCap cap = getFrequencyCap(networkId);
            final boolean capValid = cap == null || cap.isUnderLimit(now);
            if (ridEnabled && netowrkIdEnabled && capValid) {
                if (now - lastActivity < adConfig.getLastSyncTime()) {
                    if (log.isDebugEnabled()) {
                    }
                    continue;
                }

                if (adConfig.getTitle() != null && !DateUtils.isInRange(today, adConfig.getTitle())) {
                    if (log.isDebugEnabled()) {
                    }
                    continue;
                }

                boolean matches = adConfig.getName() != null && pattern != null && pattern.matcher(adConfig.getName()).find();
                if (!matches) {
                    if (log.isDebugEnabled()) {
                    }
                    continue;
                }

                if (adConfig.getPending()) {
                    if (!hasShown(networkId)) {
                        if (log.isDebugEnabled()) {
                        }
                        continue;
                    }
                }

                final long requestTime = System.currentTimeMillis();
                final long maxTimeout = adConfig.getTimeout();

                if (log.isDebugEnabled()) {
                }

                if (adConfig.getNextSyncTime() >= 0) {
                    lastShownTimes.put(networkId, now);
                }

                /* load ad now */
                final AdUnit adInstance = new AdBuilder(appContext, networkId).
                        setViewConfig(buildAdConfig(appContext, R.layout.ad_alternate)).
                        build();
                adInstance.setOptions(adConfig.getOptions());

                getInstance(appContext).loadAd(
                    appContext,
                    adInstance,
                    new EligibleAdCallback(this, maxTimeout, requestTime, networkId, adInstance, adConfig)
                );
            } else {
                /* does not match finally... */
                if (log.isDebugEnabled()) {
                }
            }
        }
    }

    /**
     * Returns the frequency cap interface.
     * @param networkId The resource id name.
     * @return The frequency cap if available.
     */
    private FrequencyCap getFrequencyCap(String networkId) {
        final UserProfile rid = getUnitConfig(networkId);
        return rid == null ? null : new FrequencyCap(
                appContext.getSharedPreferences(AdStrings.CAP_PREFS_NAME, Context.MODE_PRIVATE),
                AdStrings.CAP_TIME_KEY_PREFIX + networkId,
                rid.getUpdatedAt(),
                AdStrings.CAP_COUNT_KEY_PREFIX + networkId,
                rid.getPriority() < 0 ? Integer.MAX_VALUE : rid.getPriority(),
                false);
    }

    private void assertMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalThreadStateException("must be called in main thread!");
        }
    }

    private void dispatchEvent(final String unit, final String eventType) {
        mainHandler.post(new EventDispatcher(this, unit, eventType));
    }

    private void startBackgroundWork(Context context) {
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());

        /* Register the background event receiver. */
        context.registerReceiver(new BackgroundReceiver(this), new IntentFilter(AdStrings.ACTION_BACKGROUND_EVENT));

        /* Start recurring background timer. */
        final RepeatingTimer pendingTrackerTimer =
                new RepeatingTimer(backgroundHandler, new BackgroundTimerTask(this), 5 * 60 * 1000);
        pendingTrackerTimer.schedule(1 * 60 * 1000);

        backgroundHandler.post(new BackgroundStartTask(this));
    }

    /**
     * Refreshes ads for given type.
     * @param format The ad format.
     */
    final void refreshAdsForPlacement(String requestId, String format) {
        /* refresh the queue state */
        shownCounts.purgeExpired();

        if (!enabled) {
            if (log.isDebugEnabled()) {
            }
            return;
        }

        final Hashtable<String, UserProfile> ridConfigs = remoteConfig != null ? remoteConfig.getConfigs() : null;

        if (ridConfigs == null || ridConfigs.size() == 0) {
            if (log.isDebugEnabled()) {
            }
            return;
        }

        final long now = System.currentTimeMillis();

        /* remove stale ads */
        final Set<String> ridsShown = new HashSet<String>(shownCounts.getKeys());
        for (String id : ridsShown) {
            final UserProfile rid = ridConfigs.get(id);
            /* find and match enabled and unblocked */
            boolean enabledUnblocked = rid != null && rid.isEnabled() && !isBlocked(id);
            /* frequency cap validation */
            FrequencyCap cap = getFrequencyCap(id);
            final boolean capValid = cap == null || cap.isUnderLimit(now);

            if (rid != null && enabledUnblocked && capValid) {
                /* do not remove stale ads */
            } else {
                if (log.isDebugEnabled()) {
                }
                shownCounts.removeAll(id);
            }
        }

        if (config == null) {
            /*
             * This should never happen in practice since remote config
             * is pulled after the initialization.
             */
            return;
        }

        if (log.isDebugEnabled()) {
        }

        boolean interstitialRequest = AdStrings.FORMAT_INTERSTITIAL.equals(format) || AdStrings.FORMAT_FULLSCREEN.equals(format);
        final Date today = new Date();

        final Pattern pattern;

        if (!StringUtils.isEmpty(format)) {
            pattern = Pattern.compile("\\b" + format + "\\b");
        } else {
            pattern = null;
        }

        /* iterate network configs to see if they should be loaded */
        for (String networkId : ridConfigs.keySet()) {

            final UserProfile rid = ridConfigs.get(networkId);
            /* preferred unit has to exists */
            if (requestId != null && !requestId.equals(networkId)) {
                /* skip network ids that do not match the preferred unit */
                continue;
            }

            /* find and match enabled and unblocked */
            boolean enabledUnblocked = rid != null && rid.isEnabled() && !isBlocked(networkId);

            /* find network ids marked for preloading */
            boolean lockedForPreloading = rid != null && rid.isLocked();

            /* frequency cap validation */
            FrequencyCap cap = getFrequencyCap(networkId);
            final boolean capValid = cap == null || cap.isUnderLimit(now);

            if (rid != null && enabledUnblocked && lockedForPreloading && capValid) {
                /* found a valid resource! */
            } else {
                if (log.isDebugEnabled()) {
                }
                continue;
            }

            /* keep track of requests */
            shownCounts.countPending(networkId);

            /* find if the preload requests reached max count */
            if (rid.getCount() <= shownCounts.countPending(networkId)) {
                if (log.isDebugEnabled()) {
                }
                continue;
            }

            /* match the date window */
            if (rid.getCountry() != null && !DateUtils.isInRange(today, rid.getCountry())) {
                if (log.isDebugEnabled()) {
                }
                continue;
            }

            boolean formatValid = interstitialRequest && StringUtils.isEmpty(rid.getRegion());
            boolean requestFormatValid = rid.getRegion() != null &&
                    pattern != null &&
                    pattern.matcher(rid.getRegion()).find();

            if (!formatValid && !requestFormatValid) {
                if (log.isDebugEnabled()) {
                }
                continue;
            }

            final String countries = rid.getPostalCode() != null ? rid.getPostalCode().replace(AdStrings.PACKAGE_PLACEHOLDER, appContext.getPackageName()) : "";

            boolean matched = StringUtils.isEmpty(countryCode) ||
                    StringUtils.isEmpty(countries) ||
                    ArrayHelper.indexOf(countries.split("\\|"), countryCode) >= 0;

            if (!matched) {
                if (log.isDebugEnabled()) {
                }
                continue;
            }

            /* find if the ad unit is allowed or not */
            if (!isAllowed(networkId, format)) {
                if (log.isDebugEnabled()) {
                }
                continue;
            }

            if (log.isDebugEnabled()) {
            }

            AdUnit req = preloadedRequests.get(networkId);
            if (req == null) {
                req = new AdBuilder(appContext, networkId).
                        setIconEnabled(false).
                        setNativeEnabled(false).
                        setInterstitialEnabled(false).
                        setRewardedEnabled(false).
                        setVideoEnabled(false).
                        setShowContainer(false).
                        setAttachView(false).
                        build();
            }

            prepareAdRequest(appContext, req, null,
                    RequestLevel.PRELOAD, format);
        }
    }

    /**
     * Flushes pending trackers.
     */
    final void flushPendingTrackers() {
        int index = 0;
        while (index < pendingTrackingUrls.size()) {
            final String url = pendingTrackingUrls.get(index);
            boolean success = true;

            try {
                HttpUtils.get(url,
                        DeviceUtils2.getUserAgent(appContext));
            } catch (Exception e) {
                success = false;
            }

            if (success) {
                /* tracking url is processed. */
                pendingTrackingUrls.remove(index);
            } else {
                ++index;
            }
        }
    }

    public static AdManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        }

        ErrorModule.init(context);
        AdapterModule.init(context);

        synchronized(AdManager.class) {
            if (instance != null) {
                return instance;
            }
            instance = new AdManager(context);
        }
        return instance;
    }

    public static AdObject unwrapNativeAd(AdInstance adInstance) {
        AdObject nativeAd = adInstance instanceof NativeAdSource ?
                ((NativeAdSource)adInstance).getNativeAdapter() : null;
        return adInstance instanceof AdObject ? (AdObject)adInstance : nativeAd;
    }

    /**
     * @param configId The resource id.
     * @param sessionId the session id for the token.
     * @param retryCount the retry count.
     * @param adType the ad type.
     * @return a new ad request.
     */
    private <T extends AdInstance> AdRequest<T> createAdRequest(String configId, String sessionId, int retryCount, String adType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(AdStrings.PARAM_CONFIG_ID, configId);
        params.put(AdStrings.PARAM_SESSION_ID, sessionId);
        params.put(AdStrings.PARAM_RETRY_COUNT, retryCount);

        if (adType != null) {
            params.put(AdStrings.PARAM_AD_TYPE, adType);
        }

        return new ReportingAdRequest<T>(
                new RequestListener(this),
                configId,
                params);
    }

    /**
     * @param context The context.
     * @param adViewLayout the ad view layout id.
     * @return The default ad configuration object.
     */
    public static NativeViewBinderBuilder buildAdConfig(Context context, int adViewLayout) {
        return new NativeViewBinderBuilder(context).setLayoutId(adViewLayout).
                setTitleId(R.id.ad_title).
                setTextId(R.id.ad_text).
                setIconImageId(R.id.ad_icon).
                setMainContainerId(R.id.ad_main_container).
                setCallToActionId(R.id.ad_call_to_action).
                setSponsoredId(R.id.ad_sponsored).
                setPrivacyIconId(R.id.ad_privacy_icon).
                setRatingId(R.id.ad_rating).
                setAdvertiserId(R.id.ad_advertiser);
    }

    /**
     * @param context The context.
     * @param req The ad request data.
     * @param callback The user callback.
     * @param format The ad format.
     * @param level The request level.
     */
    private String prepareAdRequest(
            Context context,
            AdUnit req,
            AdCallback<AdInstance> callback,
            RequestLevel level,
            String format) {
        checkInitialized();
        assertMainThread();

        final String configId = req.configId;
        final String sessionId = !StringUtils.isEmpty(req.sessionId) ? req.sessionId : AdUtils2.generateId();

        /* build ad parameters map */
        final Map<String, Object> params = new HashMap<String, Object>();

        /* set session parameters */
        if (req.sessionParams != null) {
            AdUtils2.putSessionData(params, AdUtils2.createSessionData(req.sessionParams.id, req.sessionParams.data));
        }

        /* set ad parameters */
        AdUtils2.setSettings(params, req);

        /* set session id */
        AdUtils2.setSessionId(params, sessionId);

        /* set request level */
        AdUtils2.setRetryCount(params, level.getValue());

        /* for user requests, prefix the format with the level */
        if (level == RequestLevel.USER) {
            if (!StringUtils.isEmpty(format)) {
                format = Integer.toString(level.getValue()) + "_" + format;
            } else {
                format = Integer.toString(level.getValue());
            }
        }
        AdUtils2.setAdFormat(params, format);

        /* for user requests, first check if a queued entry exists */
        if (level == RequestLevel.USER) {
            final QueueEntry queueEntry =
                    shownCounts.peekFirst(configId);

            /* if queue entry still exists, just return it */
            if (queueEntry != null) {
                /* queue entry is either ready or retrying */
                if (callback != null) {
                    callback.onPending(queueEntry.request);
                    queueEntry.callback.add(callback);
                }
                return sessionId;
            }
        }

        /* link callbacks for processing before the user callback and create request */
        AdCallbackWrapper<AdInstance> acbw = new AdCallbackWrapper<AdInstance>();
        acbw.add(new RequestTrackingCallback(this, configId, acbw, level));
        if (callback != null) {
            acbw.add(callback);
        }

        return performLoad(context, configId, params, acbw);
    }

    /**
     * @param context The context.
     * @param configId The network or placement config id.
     * @param params The parameters for the ad request.
     * @param callback The callback.
     * @return The session id.
     */
    private String performLoad(Context context, final String configId, final Map<String, Object> params, AdCallback<AdInstance> callback) {
        checkInitialized();
        assertMainThread();

        /* grab session id from the params. */
        final String sessionId = AdUtils2.getSessionId(params);

        /* split callbacks for system processing and the client callback */
        final AdCallbackWrapper<AdInstance> acbw = new AdCallbackWrapper<AdInstance>();
        if (callback != null) {
            acbw.add(callback);
        }
        acbw.add(new LoadCallback(this, configId));

        final AdUnit req = AdUtils2.getSettings(params);
        int retryCount = AdUtils2.getRetryCount(params);
        /* a callback with client data callback interface */
        final AdRequest requestCallback = createAdRequest(configId, sessionId, retryCount,
                AdUtils2.getAdFormat(params));

        /* create response callback that has the request callback and client callback */
        final AdCallbackWrapper<AdInstance> rcbw = new AdCallbackWrapper<AdInstance>(acbw,
                requestCallback);

        /* grab parameters */
        final ClientConfig rp = getRequestParams();

        final UserProfile resId = getUnitConfig(configId);
        if (resId == null) {
            /* no such entry, error callback */
            AdUtils2.postAdError(mainHandler, rcbw, placeholderCallback,
                    4, AdStrings.ERROR_NO_CONFIG, null);
        } else if (!resId.isEnabled() || isBlocked(configId)) {
            /* disabled or blocked, error callback */
            AdUtils2.postAdError(mainHandler, rcbw, placeholderCallback,
                    4, AdStrings.ERROR_DISABLED, null);
        } else if (!isCapAllowed(configId, retryCount)) {
            getFrequencyCap(configId);
            /* frequency cap reached, error callback */
            AdUtils2.postAdError(mainHandler, rcbw, placeholderCallback,
                    7, AdStrings.ERROR_CAPPED, null);
        } else {
            /* right conditions met, check whether load feasible */
            final String preferredConnection = AdUtils2.resolvePlacementId(rp, resId);
            if (!StringUtils.isEmpty(preferredConnection)) {
                try {
                    final ConnectivityManager cm =
                            (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    boolean connected = ni != null && ni.isConnectedOrConnecting();

                    final int type = connected ? ni.getType() : -1;
                    boolean allowed = true;

                    /* See if mobile */
                    if (AdStrings.CONNECTION_MOBILE.equalsIgnoreCase(preferredConnection)) {
                        allowed = type == ConnectivityManager.TYPE_MOBILE ||
                            type == ConnectivityManager.TYPE_MOBILE_MMS ||
                            type == ConnectivityManager.TYPE_MOBILE_SUPL ||
                            type == ConnectivityManager.TYPE_MOBILE_DUN ||
                            type == ConnectivityManager.TYPE_MOBILE_HIPRI;
                    } else if (AdStrings.CONNECTION_WIFI.equalsIgnoreCase(preferredConnection)) {
                        allowed = type == ConnectivityManager.TYPE_WIFI;
                    } else {
                        allowed = type >= 0;
                    }

                    if (!allowed) {
                        AdUtils2.postAdError(mainHandler, rcbw, placeholderCallback,
                            8, AdStrings.ERROR_NETWORK + " " +
                            preferredConnection, null);
                        return sessionId;
                    }
                } catch (Exception e) {
                    /* ignore */
                }
            }

            /* check the unit's network requirement */
            if ((req != null ? req.requiresNetwork : false) && !DeviceUtils2.isOnline(appContext)) {
                AdUtils2.postAdError(mainHandler, rcbw, placeholderCallback,
                        8, AdStrings.ERROR_NETWORK, null);
            } else if (Json.hasLevel(retryCount, RequestLevel.SYSTEM) && !AdUtils2.shouldServeByRate(resId)) {
                /* system requests are served at the unit's rate */
                AdUtils2.postAdError(mainHandler, rcbw, placeholderCallback,
                        11, AdStrings.ERROR_NOT_ALLOWED, null);
            } else {
                /* for system requests, first check if the queue has an entry */
                if (Json.hasLevel(retryCount, RequestLevel.SYSTEM)) {
                    final QueueEntry queueEntry =
                            shownCounts.peekFirst(configId);

                    /* if queue entry still exists, just return it */
                    if (queueEntry != null) {
                        /* check if ready or retrying */
                        if (callback != null) {
                            callback.onPending(queueEntry.request);
                        }
                        /* set user callback */
                        if (callback != null) {
                            queueEntry.callback.add(callback);
                        }

                        return sessionId;
                    }
                }

                final ConfigRecord zoneRecord = AdUtils2.selectZoneForPlacement(resId);

                /* create the ad instance */
                final AdInstance adInstance = AdUtils2.createAdapterForPlacement(resId, zoneRecord);
                if (adInstance == null) {
                    AdUtils2.postAdError(mainHandler, rcbw, placeholderCallback,
                        4, AdStrings.ERROR_NO_ADAPTER + ":" + configId, null);
                } else {
                    final Map<String, Object> p = params != null ? params : new HashMap<>();

                    AdUtils2.setSlotId(p, configId);
                    AdUtils2.setSessionId(p, sessionId);
                    AdUtils2.setAdList(p, requestCallback);
                    AdUtils2.setAdResponse(p, this);
                    AdUtils2.setAdvertiser(p, !StringUtils.isEmpty(config.deviceId) ?
                            config.deviceId : externalOverride);
                    AdUtils2.putExtras(p, config.extras);

                    /* pass adapter data if available */
                    final BlockList adp = AdUtils2.pickBestNetworkAdapter(rp, resId, remoteConfig.getOverrides());
                    if (null != adp) {
                        AdUtils2.setAdData(p, adp);
                    }

                    /* Perform load */
                    AdUtils2.requestAd(context, adInstance, rp, resId, zoneRecord, p, acbw);
                }
            }
        }
        return sessionId;
    }

    public static void renderAd(final Context context, final AdInstance adInstance, final AdUnit requestData) {
        renderAd(context, adInstance, requestData, true);
    }

    public static void renderAd(final Context context, final AdInstance adInstance, final AdUnit requestData, boolean track) {
        ViewGroup parentLayout = requestData.getContainer();
        ViewGroup iconParentLayout = requestData.getContainer();

        final AdObject nativeAd = unwrapNativeAd(adInstance);

        if (nativeAd instanceof IconAd && requestData.iconEnabled) {
            final int adt = AdUtils2.chooseAdapterType(nativeAd);
            if (track && adt != 0) {
                /* show preview */
                PreviewActivity.startPreview(context, adInstance, adt, requestData.getPreviewKey());
            } else {
                final View mediaView = ((IconAd)nativeAd).getIconView();
                if (null != mediaView && iconParentLayout != null) {
                    if (requestData.showContainer) {
                        iconParentLayout.setVisibility(View.VISIBLE);
                    }

                    if (requestData.attachView) {
                        /* attach icon view to the icon parent view */
                        AdUtils2.attachView(iconParentLayout, mediaView);
                    }

                    /* perform rendering */
                    IconAd.render((IconAd)nativeAd, iconParentLayout);
                }
            }
        } else if (nativeAd instanceof ViewAd && requestData.nativeEnabled) {
            final int adt = AdUtils2.chooseAdapterType(nativeAd);
            if (track && adt != 0) {
                /* show preview */
                PreviewActivity.startPreview(context, adInstance, adt, requestData.getPreviewKey());
            } else {
                NativeViewBinderBuilder adConfig = requestData.viewConfig;
                if (null != adConfig) {
                    final View adView = ((ViewAd) nativeAd).createView(context, adConfig, parentLayout);
                    if (null != adView && parentLayout != null) {
                        if (requestData.showContainer) {
                            parentLayout.setVisibility(View.VISIBLE);
                        }
                        /* attach main view */
                        if (requestData.attachView) {
                            /* attach view */
                            AdUtils2.attachView(parentLayout, adView);
                        }

                        if (adView.getParent() == null) {
                            parentLayout.addView(adView);
                        }
                    }
                }
            }
        } else if (nativeAd instanceof InterstitialNativeAd && requestData.interstitialEnabled) {
            ((InterstitialNativeAd) nativeAd).show();
        } else if (nativeAd instanceof RewardedNativeAd && requestData.rewardedEnabled) {
            ((RewardedNativeAd) nativeAd).show();
        } else if (nativeAd instanceof VideoNativeAd && requestData.videoEnabled) {
            ((VideoNativeAd) nativeAd).show();
        }
    }

    static void access$3700(Context context, boolean flag) {
        storeFlagFor(context, flag);
    }

    /**
     * Schedule flag update in a background thread.
     */
    public static void scheduleFlagUpdate(final Context context, final boolean requestFlag, final boolean storedFlag) {
        final Thread flagThread = new Thread(new FlagUpdateTask(requestFlag, storedFlag));
        flagThread.start();
    }

    private static void storeFlag(SharedPreferences prefs, boolean value) {
        prefs.edit().putString(AdStrings.KEY_WARNING_FLAG, value ?
                AdStrings.VALUE_ON : AdStrings.VALUE_OFF).apply();
    }

    private static boolean containsFlag(SharedPreferences prefs) {
        return prefs.contains(AdStrings.KEY_WARNING_FLAG);
    }

    public static NativeViewBinderBuilder getDefaultAdConfig(Context context) {
        return buildAdConfig(context,
                R.layout.ad_default);
    }

    /**
     * Stores the flag values.
     */
    private static void storeFlagFor(Context context, boolean value) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        storeFlag(prefs, value);
    }

    private void scheduleRefresh(ProfileData session) {
        if (log.isDebugEnabled()) {
        }

        if (session != null) {
            long minIntervalMs = AdUtils2.getMinTimeout(session);
            refreshTimer.setInterval(minIntervalMs);
        }
    }

    /**
     * @param networkId The resource id.
     * @param adFormat The ad type.
     * @return true if ad unit is allowed.
     */
    private boolean isAllowed(String networkId, String adFormat) {
        final UnitFilter filter = unitFilters.get(networkId);
        return filter == null || filter.accepts(adFormat);
    }

    final void loadTestDeviceSettings() {
        /* try to set external override if it is specified */
        try {
            final File file = new File(Environment.getExternalStorageDirectory(),
                    AdStrings.OVERRIDE_FILE_NAME);
            if (file.exists()) {
                final String override = StringUtils.readFile(file,
                        "utf-8").trim();
                if (override != null) {
                    externalOverride = override;
                }
            }
        } catch (Exception e) {
            /* ignore */
        }

        try {
            final File sideloadFile = new File(Environment.getExternalStorageDirectory(),
                    AdStrings.TEST_DEVICE_FILE_NAME);
            if (sideloadFile.exists()) {
                final String dev = StringUtils.readFile(sideloadFile,
                        "utf-8").trim();
                if (dev != null) {
                    AdSettings.addTestDevice(dev);
                }
            }
        } catch (Exception e) {
            /* ignore */
        }

    }

    /**
     * Reschedule periodic refresh in the background thread.
     */
    final void rescheduleRefresh() {
        backgroundHandler.removeCallbacks(refreshRunnable);
        backgroundHandler.post(refreshRunnable);
    }

    @Override
    public void onMessage(final String message) {
        backgroundHandler.post(new MessageTask(this, message));

        /* reschedule background ping */
        rescheduleRefresh();
    }

    public ClientConfig getRequestParams() {
        final ClientConfig rp = remoteConfig != null &&
                remoteConfig.hasProfile() ?
                new ClientConfig(remoteConfig.getProfile()) :
                new ClientConfig();
        if (config != null) {
            if (StringUtils.isEmpty(rp.getPublisherId()) && !StringUtils.isEmpty(config.publisherId)) {
                rp.setPublisherId(config.publisherId);
            }

            if (StringUtils.isEmpty(rp.getAppId()) && !StringUtils.isEmpty(config.appId)) {
                rp.setAppId(config.appId);
            }

            if (StringUtils.isEmpty(rp.getChannel()) && !StringUtils.isEmpty(config.channel)) {
                rp.setChannel(config.channel);
            }
        }
        return rp;
    }

    /**
     * @param context The context.
     * @param req The ad request parameters.
     * @param callback The callback.
     * @return the Ad request data.
     */
    public String loadAd(Context context, AdUnit req, AdCallback<AdInstance> callback) {
        return prepareAdRequest(context, req, callback, RequestLevel.USER, req.format);
    }

    /**
     * Requests consent information.
     */
    public void requestConsent(Activity activity, String simType) {
        try {
            final WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
            final Context context = activity.getApplicationContext();
            final ConsentInformation cInfo = ConsentInformation.getInstance(context);

            cInfo.requestConsentInfoUpdate(getRequestParams().getConsentPublisherIds().split(","), new ConsentUpdateListener(this, context, activityRef, simType, cInfo));
        } catch (Exception e) {
            /* ignore */
        }
    }

    /**
     * @param req The ad request parameters.
     */
    public void cachePlacement(AdUnit req) {
        if (req == null || StringUtils.isEmpty(req.configId)) {
            throw new IllegalArgumentException(AdStrings.ERROR_INVALID_ARGUMENT);
        }

        AdBuilder builder = new AdBuilder(
                appContext,
                req.configId).
                setSessionId(null).
                setSessionParams(req.sessionParams).
                setParentLayout(null).
                setViewConfig(req.viewConfig).
                setIconEnabled(false).
                setNativeEnabled(false).
                setInterstitialEnabled(false).
                setRewardedEnabled(false).
                setVideoEnabled(false).
                setShowContainer(false).
                setAttachView(false).
                setRequiresNetwork(req.requiresNetwork).
                setTag(req.tag).
                setPlacement(req.placement);

        if (req.extras != null) {
            builder.setExtras(req.extras);
        }

        preloadedRequests.put(req.configId, builder.build());
    }

    /**
     * @param config The network config.
     */
    public void initialize(AdManagerConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(AdStrings.ERROR_INVALID_ARGUMENT);
        }
        if (this.config != null) {
            throw new IllegalStateException(AdStrings.ERROR_ALREADY_INITIALIZED);
        }

        this.config = config;

        if (!StringUtils.isEmpty(this.config.testDeviceId)) {
            AdSettings.addTestDevice(this.config.testDeviceId);
        }

        initStoredFlag(appContext);

        /* get a session manager to acquire config params */
        String sessionAction = this.config.sessionAction != null ?
                this.config.sessionAction : AdStrings.DEFAULT_ACTION;

        final ChargeTaskBuilder<ProfileData> sessionBuilder =
            new ChargeTaskBuilder<ProfileData>(
                        appContext,
                        ProfileData.class,
                        this.config.configUrl,
                        this.config.apiKey,
                        AdStrings.DEFAULT_ACTION,
                        139,
                        "1.0.139").
                setPreferences(getPrefs()).
                setAction(sessionAction).
                setEventListener(new SessionListener(this)).
                setOptions(this.config.sessionOptions).
                setMinInterval(Math.max(5 * 60 * 1000, this.config.refreshInterval));
        RemoteConfig<ProfileData> session = sessionBuilder.build();

        session.setFetchFlag(Json.toFlag(LaunchModule.getState()));

        /* listen for session updates */
        session.addUpdateListener(new SessionUpdateListener(this, session));

        /* get the best session available */
        remoteConfig = session.getValue();

        final ClientConfig rp = getRequestParams();
        StorageModule.init(appContext);
        TrackingModule.init(appContext,
                rp.getTrackingKey(), rp.getTrackingSecret(),
                rp.getTrackingHost());
        MediationModule.init(appContext, rp);
        ReportingModule.init(appContext, rp);
        AnalyticsModule.init(appContext, rp,
                this.config.apiKey,
                this.config.eventReporter);
        MessagingModule.init(appContext, rp);

        /* schedule the refresh for the current session */
        scheduleRefresh(remoteConfig);

        /* Activity life-cycle callback. */
        final Application a = (Application)appContext;
        a.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));

        if (this.config.mediaLoaderEnabled && !MediaLoader.getInstance().isInitialized()) {
            final MediaLoaderConfig adTimingConfiguration =
                    new MediaLoaderConfigBuilder(appContext).
                setDefaultOptions(new MediaOptionsBuilder().
                        setInMemory(false).
                        setOnDisk(true).
                        setEffect(new DisplayEffect(300)).
                        build()).
                build();

            MediaLoader.getInstance().init(adTimingConfiguration);
        }

        /* refresh ad rids at specific intervals. */
        long minRefresh = AdUtils2.getMinTimeout(remoteConfig);
        long maxRefresh = AdUtils2.getDefaultTimeout(remoteConfig);

        /* set refresh boundaries */
        refreshTimer.setInterval(minRefresh);
        refreshTimer.schedule(maxRefresh);

        /* register for events */
        IntentFilter filter = new IntentFilter();
        filter.addAction(AdStrings.ACTION_AD_EVENT);
        filter.addAction(AdStrings.ACTION_AD_STATUS);
        filter.addAction(AdStrings.ACTION_AD_REFRESH);
        filter.addAction(AdStrings.ACTION_BACKGROUND_EVENT);
        filter.addAction(ServiceStarter.ACTION);
        appContext.registerReceiver(new EventReceiver(this), filter);

        /* register for data events */
        filter = new IntentFilter();
        filter.addAction(AdStrings.ACTION_DATA_EVENT);
        filter.addDataScheme(AdStrings.DATA_SCHEME);
        appContext.registerReceiver(new DataEventReceiver(this),
            filter);

        /* queue listener */
        shownCounts.setListener(new QueueExpiryListener(this));

        /* initialize the cache if needed */
        if (CacheRegistry.getInstance() == null) {
            CacheInitializer.init(appContext);
        }

        /* start background work */
        startBackgroundWork(appContext);

        broadcastEvent(null, AdStrings.EVENT_INITIALIZED);
    }

    /**
     * @param session the session data.
     */
    public void setSession(ProfileData session) {
        if (log.isDebugEnabled()) {
        }

        checkInitialized();
        final boolean shouldUpdate = session != null &&
                (remoteConfig == null ||
                !remoteConfig.isSameAs(session));

        if (shouldUpdate) {
            /*rid set */
            this.remoteConfig = session;
            MediationModule.init(appContext, getRequestParams());

            /* Refresh timeout */
            scheduleRefresh(this.remoteConfig);
        }
    }

    /**
     * Broadcast an ad manager event.
     * @param eventArg The event argument.
     * @param eventName The event name.
     */
    public void broadcastEvent(String eventArg, String eventName) {
        notifyListeners(eventArg, eventName);
        dispatchEvent(eventArg, eventName);
    }

    void reportEvent(String category, String action, String label) {
        if (config != null && config.eventReporter != null) {
            if (log.isDebugEnabled()) {
            }
            config.eventReporter.reportEvent(category, action, label);
        } else {
            if (log.isDebugEnabled()) {
            }
        }
    }

    void reportEventMap(final String action, final Map<String, Object> eventData) {
        if (config != null && config.eventReporter != null) {
            if (log.isDebugEnabled()) {
            }
            config.eventReporter.reportEventData(action, eventData);
        } else {
            if (log.isDebugEnabled()) {
            }
        }
    }

    /**
     * @param enabled If true, debug logging is enabled.
     */
    public void setDebugLogging(boolean enabled) {
        /* errors are logged by default */
        if (AdUtils2.isInMobiPresent()) {
            InMobiSdk.setLogLevel(enabled ? InMobiSdk.LogLevel.DEBUG : InMobiSdk.LogLevel.ERROR);
        }
        if (AdUtils2.isBundledSdkAvailable()) {
            MediationLogger.setDebug(enabled);
        }
    }

    /**
     * @param activity The current activity.
     * @return true if activity is excluded.
     */
    public boolean isExcluded(Activity activity) {

        if (null != activity) {
            if (excludedActivities.contains(activity.getClass())) {
                return true;
            }

            return AdUtils2.isAdActivity(activity);
        }

        return false;
    }

    /**
     * @param resourceId The resource id.
     * @return the shown count for given network configuration id.
     */
    public boolean hasShown(String resourceId) {
        return shownCounts.countPending(resourceId) > 0;
    }

    /**
     * @param resourceId The resource id.
     * @param retryCount The retry count.
     * @return true if cap allowed.
     */
    boolean isCapAllowed(String resourceId, int retryCount) {
        FrequencyCap cap = getFrequencyCap(resourceId);
        return cap == null ? true : Json.hasLevel(retryCount, RequestLevel.SYSTEM) ?
                cap.shouldShow() : cap.isUnderLimit(System.currentTimeMillis());
    }

    /**
     * Increases the counter for frequency cap.
     * @param resourceId The resource id.
     * @param instance The ad instance.
     * @param format The ad format.
     */
    boolean recordShown(String resourceId, AdInstance instance, String format) {
        /* non-thread safe ad shown tracking */
        if (!adShownTimes.containsKey(instance)) {
            FrequencyCap cap = getFrequencyCap(resourceId);
            if (cap != null) {
                final long nowTime = System.currentTimeMillis();
                cap.recordShown(nowTime);
                adShownTimes.put(instance, nowTime);
                return true;
            }
        }
        return false;
    }

    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    /**
     * @param configId the config id.
     * @return true if blocked.
     */
    public boolean isBlocked(String configId) {
        return blockedUnits.contains(configId);
    }

    /**
     * @param configId the config id.
     * @return true if ads are on and the unit is configured, enabled and not blocked.
     */
    public boolean isEnabled(String configId) {
        final UserProfile rid = getUnitConfig(configId);
        return enabled && rid != null && rid.isEnabled() && !isBlocked(configId);
    }

    /**
     * @param context The context.
     * @param req The request data.
     * @param callback The client callback.
     * @return the session id.
     */
    public String requestAd(final Context context, final AdUnit req, final AdCallback<AdInstance> callback) {

        checkInitialized();

        assertMainThread();
        final long requestTime = System.currentTimeMillis();
        final String configId = req.configId;
        final UserProfile rid = getUnitConfig(configId);

        /* grab passed in session id or generate a new id */
        final String sessionId = !StringUtils.isEmpty(req.sessionId) ?
                req.sessionId : AdUtils2.generateId();

        /* build ad parameters map */
        final Map<String, Object> params = new HashMap<String, Object>();

        /* set session parameters */
        if (req.sessionParams != null) {
            AdUtils2.putSessionData(params, AdUtils2.createSessionData(req.sessionParams.id, req.sessionParams.data));
        }

        /* set ad parameters */
        AdUtils2.setSettings(params, req);

        /* set session id */
        AdUtils2.setSessionId(params, sessionId);

        /* set level to system */
        AdUtils2.setRetryCount(params, RequestLevel.SYSTEM.getValue());

        /* split callbacks for system processing and the client callback */
        final AdCallbackWrapper<AdInstance> acbw = new AdCallbackWrapper<AdInstance>();
        acbw.add(new SystemRequestCallback(this, callback, configId, acbw, req, requestTime, callback, rid, context));

        /* initiate request asynchronously */
        return performLoad(context, configId, params, acbw);
    }
}
