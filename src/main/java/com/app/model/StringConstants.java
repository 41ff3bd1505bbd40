package com.app.model;

import android.net.ConnectivityManager;

/**
 * Names used by RemoteConfig: preference keys, response keys, broadcast actions and triggers.
 */
public class StringConstants {
    public static final String CONFIG_TAG = "RemoteConfig";
    public static final String CONFIG_PREFS_NAME = "remote_config";
    public static final String CACHE_KEY_SUFFIX = "_cache";
    public static final String THROTTLE_KEY_SUFFIX = "_last_fetch";
    public static final String ACTION_PREFIX_KEY = "action_prefix";
    public static final String EXTRA_SOURCE_INFO = "source_info";
    public static final String EXTRA_CONFIG_JSON = "config_json";

    public static final String KEY_TRIGGER = "trigger";
    public static final String KEY_FETCH_FLAG = "flag";
    public static final String KEY_DETAIL = "detail";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_STATUS = "status";
    public static final String KEY_PAYLOAD = "payload";
    public static final String KEY_REFRESH_INTERVAL = "refresh_interval";
    public static final String KEY_TTL = "ttl";
    public static final String KEY_LAST_SAVED_TIME = "last_saved_time";
    public static final String KEY_LAST_ELAPSED_REALTIME = "last_elapsed_realtime";

    public static final String FAILURE_EVENT_SUFFIX = "_fetch_failed";
    public static final String SUCCESS_EVENT_SUFFIX = "_fetch_ok";

    public static final String STATUS_OK = "ok";
    public static final String STATUS_DENIED = "denied";
    public static final String STATUS_UNAVAILABLE = "unavailable";
    public static final String STATUS_EMPTY_RESPONSE = "empty_response";

    public static final String SOURCE_CACHE = "cache";
    public static final String SOURCE_STORAGE = "storage";
    public static final String SOURCE_DEFAULT = "default";

    public static final String UPDATE_ACTION_SUFFIX = ".config.UPDATED";
    public static final String SCOPED_ACTION_SUFFIX = ".config.REFRESH";
    public static final String MODULE_ACTION_INFIX = ".config.MODULE.";

    public static final String ACTION_CONNECTIVITY = ConnectivityManager.CONNECTIVITY_ACTION;
    public static final String ACTION_FOREGROUND = "com.app.model.action.FOREGROUND";
    public static final String ACTION_SYNC = "com.app.model.action.SYNC";

    public static final String TRIGGER_NETWORK = "network";
    public static final String TRIGGER_MODULE_ACTION = "module_action";
    public static final String TRIGGER_FOREGROUND = "foreground";
    public static final String TRIGGER_SYNC = "sync";
    public static final String TRIGGER_TIMER = "timer";
}
