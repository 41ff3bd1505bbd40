package com.app.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class RemoteConfig<T> {

    private static final Logger3 LOG = LoggerFactory.getLogger(StringConstants.CONFIG_TAG);
    private static final String PREFS_NAME = StringConstants.CONFIG_PREFS_NAME;
    private static final String CACHE_KEY_SUFFIX = StringConstants.CACHE_KEY_SUFFIX;
    private static long DEFAULT_TTL_MILLIS = 3600000L;
    private static final String THROTTLE_KEY_SUFFIX = StringConstants.THROTTLE_KEY_SUFFIX;
    public static final String ACTION_PREFIX_KEY = StringConstants.ACTION_PREFIX_KEY;
    public static final String EXTRA_SOURCE_INFO = StringConstants.EXTRA_SOURCE_INFO;
    public static final String EXTRA_CONFIG_JSON = StringConstants.EXTRA_CONFIG_JSON;

    private static Handler backgroundHandler;
    public static CallConfig current;
    private final String configKey, publisher, moduleName;
    private final String alias;
    private final String variant;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final ChargeEventListener eventReporter;
    private final Class<T> valueClass;
    private final Context appContext;
    private final int version;
    private final SharedPreferences prefs;
    private final String cipherKey;
    private final long initialDelayMillis;
    private final long refreshIntervalMillis;
    private final String storageKey;
    private final boolean isFlatPayload;
    private final Map<String, Object> extraParams = new HashMap<String, Object>();

    private final boolean createIfMissing;
    volatile T cachedValue;
    RepeatingTimer refreshTimer;

    final CopyOnWriteArrayList<ChargeCompleteListener> listeners = new CopyOnWriteArrayList<ChargeCompleteListener>();

    RemoteConfig(Context context, Class<T> cls, String cfg, String pub, String module, String module2,
                  int version, String variant,
                  SharedPreferences prefs, ChargeEventListener listener, String storageKey, String cipherKey, boolean flat, boolean createIfMissing, long initialDelay, long interval) {
        if (context == null || cls == null || StringUtils.isEmpty(cfg) || StringUtils.isEmpty(pub) || StringUtils.isEmpty(module)) {
            throw new IllegalArgumentException("cls cfg pub module can not be null");
        }
        this.appContext = context.getApplicationContext();
        this.valueClass = cls;
        this.configKey = cfg;
        this.publisher = pub;
        this.moduleName = module;
        this.alias = module2;
        this.version = version;
        this.variant = variant;
        this.prefs = prefs == null ? appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : prefs;
        this.eventReporter = listener;
        if (storageKey == null || storageKey.isEmpty()) {
            storageKey = moduleName;
        }
        this.storageKey = storageKey;
        this.cipherKey = cipherKey;
        this.isFlatPayload = flat;
        this.createIfMissing = createIfMissing;
        this.initialDelayMillis = Math.max(0, initialDelay);
        this.refreshIntervalMillis = Math.max(5 * 60 * 1000L, interval);
    }

    private T parseValue(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        if (JsonCodec.class.isAssignableFrom(valueClass)) {
            return Json.fromJson(json, valueClass);
        } else {
            try {
                return new MapConverter().fromJson(json, valueClass);
            } catch (Exception e) {
            }
        }
        return null;
    }

    private String getScopeName() {
        return alias != null && !alias.isEmpty() ? alias : moduleName;
    }

    private void reportError(String event, String status) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(StringConstants.KEY_TRIGGER, event);
        params.put(StringConstants.KEY_DETAIL, status);
        dispatchReport(getScopeName() + StringConstants.FAILURE_EVENT_SUFFIX, params);
    }

    private void reportMessage(String event, String message) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(StringConstants.KEY_TRIGGER, event);
        params.put(StringConstants.KEY_MESSAGE, message);
        dispatchReport(getScopeName() + StringConstants.SUCCESS_EVENT_SUFFIX, params);
    }

    private void dispatchReport(String event, Map<String, Object> params) {
        if (eventReporter != null) {
            eventReporter.onEvent(event, params);
        }
    }

    private String readCacheString() {
        return prefs.getString(moduleName + CACHE_KEY_SUFFIX, null);
    }

    private void saveRawJson(String json) {
        prefs.edit().putString(moduleName + CACHE_KEY_SUFFIX, json).apply();
    }

    private String extractStatus(JSONObject json) {
        return json == null ? null : json.optString(StringConstants.KEY_STATUS);
    }

    private String extractDetail(JSONObject json) {
        return json == null ? null : json.optString(StringConstants.KEY_DETAIL);
    }

    private String extractMessage(JSONObject json) {
        return json == null ? null : json.optString(StringConstants.KEY_MESSAGE);
    }

    private JSONObject extractPayload(JSONObject json) {
        return json == null ? null : json.optJSONObject(StringConstants.KEY_PAYLOAD);
    }

    private long readRefreshInterval(JSONObject json) {
        long interval = DEFAULT_TTL_MILLIS;
        if (json == null) {
            return interval;
        }
        JSONObject payload = json.optJSONObject(StringConstants.KEY_PAYLOAD);
        if (payload == null) {
            return interval;
        }
        return payload.optLong(StringConstants.KEY_REFRESH_INTERVAL, interval);
    }

    private long readTtlFromJson(JSONObject json) {
        return json != null ? json.optLong(StringConstants.KEY_TTL, 0L) : 0L;
    }

    private void saveFetchTimes(long ttl) {
        if (ttl > 0) {
            prefs.edit()
                    .putLong(StringConstants.KEY_TTL, ttl)
                    .putLong(StringConstants.KEY_LAST_SAVED_TIME, System.currentTimeMillis())
                    .putLong(StringConstants.KEY_LAST_ELAPSED_REALTIME, SystemClock.elapsedRealtime())
                    .apply();
        }
    }

    public static long getStoredTtl(Context context) {
        return getPrefs(context).getLong(StringConstants.KEY_TTL, 0L);
    }

    public static long getLastSavedTime(Context context) {
        return getPrefs(context).getLong(StringConstants.KEY_LAST_SAVED_TIME, 0L);
    }

    public static long getLastElapsedRealtime(Context context) {
        return getPrefs(context).getLong(StringConstants.KEY_LAST_ELAPSED_REALTIME, 0L);
    }

    public static String buildUpdateAction(Context context) {
        return context.getPackageName() + StringConstants.UPDATE_ACTION_SUFFIX;
    }

    private T loadFromStorage() {
        return parseValue(LocalConfigStore.read(appContext, storageKey, LOG));
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private T parseObject(JSONObject json) {
        if (json != null) {
            if (JsonCodec.class.isAssignableFrom(valueClass)) {
                return Json.fromJson(json, valueClass);
            } else {
                try {
                    return new MapConverter().fromJson(json.toString(), valueClass);
                } catch (Throwable e) {
                }
            }
        }
        return null;
    }

    private JSONObject parseJson(String json) {
        try {
            return json == null || json.isEmpty() ? null : new JSONObject(json);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    private T createInstance() {
        try {
            return valueClass.newInstance();
        } catch (Throwable e) {
            try {
                Constructor<T> constructor = valueClass.getDeclaredConstructor();
                if (constructor != null) {
                    constructor.setAccessible(true);
                    return constructor.newInstance();
                }
            } catch (Throwable e2) {
            }
        }
        return null;
    }

    private static String buildScopedKey(Context context) {
        return context.getPackageName() + StringConstants.SCOPED_ACTION_SUFFIX;
    }

    static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler != null) {
            return backgroundHandler;
        }
        HandlerThread thread = new HandlerThread(StringConstants.CONFIG_TAG);
        thread.start();
        Looper looper = thread.getLooper();
        backgroundHandler = new Handler(looper);
        return backgroundHandler;
    }

    // Entry point for the refresh timer and the broadcast-triggered tasks.
    static void requestFetch(RemoteConfig config, String event, boolean throttle) {
        config.performFetch(event, throttle);
    }

    private void performFetch(String event, boolean throttle) {
        if (StringUtils.isEmpty(configKey)) {
            return;
        }
        JSONObject previous = parseJson(readCacheString());
        long ttl = readRefreshInterval(previous);
        if (ttl < DEFAULT_TTL_MILLIS) {
            ttl = DEFAULT_TTL_MILLIS;
        }
        IntervalGuard guard = new IntervalGuard(prefs, moduleName + THROTTLE_KEY_SUFFIX, ttl);
        if (!throttle || guard.isDue()) {
            try {
                String message = extractMessage(previous);
                @SuppressWarnings("unchecked")
                Map<String, Object> extras = extraParams != null ? new LinkedHashMap<String, Object>(extraParams) : new LinkedHashMap<String, Object>();
                extras.put(StringConstants.KEY_TRIGGER, event);
                String encodedRequest = RequestBuilder.build(appContext, configKey, publisher, moduleName, version, variant, message == null ? "" : message, extras);
                encodedRequest = RequestSender.send(encodedRequest, AppUtils.getEndpoint(appContext));
                if (StringUtils.isEmpty(encodedRequest)) {
                    reportError(event, StringConstants.STATUS_EMPTY_RESPONSE);
                    return;
                }
                byte[] encryptedBytes = encodedRequest.getBytes("utf-8");
                byte[] decryptedBytes = PayloadCipher.decrypt(encryptedBytes, cipherKey);
                encodedRequest = new String(decryptedBytes, "utf-8");
                JSONObject response = parseJson(encodedRequest);
                long responseTtl = readTtlFromJson(response);
                saveFetchTimes(responseTtl);

                try {
                    Intent updateIntent = new Intent(buildUpdateAction(appContext));
                    updateIntent.setPackage(appContext.getPackageName());
                    updateIntent.putExtra(EXTRA_CONFIG_JSON, encodedRequest);
                    appContext.sendBroadcast(updateIntent);
                } catch (Throwable e) {
                }

                String status = extractStatus(response);
                String detail = extractDetail(response);
                String responseMessage = extractMessage(response);

                if (!StringConstants.STATUS_OK.equalsIgnoreCase(status)) {
                    reportError(event, detail);
                    if (StringConstants.STATUS_DENIED.equalsIgnoreCase(status)) {
                        guard.markDone();
                    }
                    if (StringConstants.STATUS_UNAVAILABLE.equalsIgnoreCase(status)) {
                        guard.markDone();
                    }
                } else {
                    JSONObject flatPayload = isFlatPayload ? response : extractPayload(response);
                    T parsedValue = parseObject(flatPayload);
                    if (parsedValue != null) {
                        mainHandler.post(new ValuePublishTask(this, parsedValue));
                    }
                    saveRawJson(encodedRequest);
                    reportMessage(event, responseMessage);
                    guard.markDone();
                }
            } catch (Throwable e) {
            }
        }
    }

    public T getCachedValue() {
        return cachedValue;
    }

    public synchronized T getValue() {
        if (refreshTimer != null) {
            return cachedValue;
        }
        String localSource = null;
        cachedValue = parseObject(isFlatPayload
                ? parseJson(readCacheString())
                : extractPayload(parseJson(readCacheString())));
        if (cachedValue != null && localSource == null) {
            localSource = StringConstants.SOURCE_CACHE;
        }

        if (cachedValue == null) {
            cachedValue = loadFromStorage();
        }
        if (cachedValue != null && localSource == null) {
            localSource = StringConstants.SOURCE_STORAGE;
        }

        if (cachedValue == null && createIfMissing) {
            cachedValue = createInstance();
        }
        if (cachedValue != null && localSource == null) {
            localSource = StringConstants.SOURCE_DEFAULT;
        }

        refreshTimer = new RepeatingTimer(getBackgroundHandler(), new ConfigRefreshCallback(this), refreshIntervalMillis);
        refreshTimer.start(initialDelayMillis);

        String key = buildScopedKey(appContext);
        appContext.registerReceiver(new ConnectivityReceiver(this, key), AppUtils.addActions(new IntentFilter(StringConstants.ACTION_CONNECTIVITY), key, StringConstants.ACTION_FOREGROUND, StringConstants.ACTION_SYNC));
        broadcastChange();
        return cachedValue;
    }

    final void broadcastChange() {
        mainHandler.post(new ChangeNotifyTask(this));

        Intent broadcast = new Intent(getModuleAction());
        broadcast.setPackage(appContext.getPackageName());
        broadcast.putExtra(EXTRA_SOURCE_INFO, AppUtils.getAppInfo(appContext));
        appContext.sendBroadcast(broadcast);
    }

    public String getModuleAction() {
        return appContext.getPackageName() + StringConstants.MODULE_ACTION_INFIX + moduleName;
    }

    public synchronized void addUpdateListener(ChargeCompleteListener listener) {
        listeners.addIfAbsent(listener);
    }

    public synchronized void setFetchFlag(boolean flag) {
        extraParams.put(StringConstants.KEY_FETCH_FLAG, flag);
    }

    public synchronized void mergeExtras(JSONObject extras) {
        if (extras != null && extras.length() > 0) {
            Iterator<String> it = extras.keys();
            while (it.hasNext()) {
                String key = it.next();
                extraParams.put(key, extras.opt(key));
            }
        }
    }
}
