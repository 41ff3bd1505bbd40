package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Builds a RemoteConfig: the secret is the publisher key and the payload cipher key.
 */
public class ChargeTaskBuilder<T> {
    private final Context context;
    private final Class<T> valueClass;
    private final String config, secret, module;
    private final int version;
    private final String variant;
    private SharedPreferences prefs;
    private String action;
    private ChargeEventListener listener;
    private long initialDelay;
    private long interval;
    private JSONObject options;

    public ChargeTaskBuilder(Context context, Class<T> valueClass, String config, String secret, String module, int version, String variant) {
        this.context = context;
        this.valueClass = valueClass;
        this.config = config;
        this.secret = secret;
        this.module = module;
        this.version = version;
        this.variant = variant;
    }

    public ChargeTaskBuilder<T> setPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
        return this;
    }

    public ChargeTaskBuilder<T> setAction(String action) {
        this.action = action;
        return this;
    }

    public ChargeTaskBuilder<T> setEventListener(ChargeEventListener listener) {
        this.listener = listener;
        return this;
    }

    /** The first fetch runs as soon as the value is read; a forced one also when a later delay was set. */
    public ChargeTaskBuilder<T> setForceRefresh(boolean force) {
        this.initialDelay = force ? 0 : initialDelay;
        return this;
    }

    /** Extra parameters sent with each fetch. */
    public ChargeTaskBuilder<T> setOptions(JSONObject options) {
        this.options = options;
        return this;
    }

    public ChargeTaskBuilder<T> setMinInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public RemoteConfig<T> build() {
        RemoteConfig<T> remoteConfig = new RemoteConfig<T>(context, valueClass, config, secret, module, action, version, variant,
                prefs, listener, null, secret, false, false, initialDelay, interval);
        remoteConfig.mergeExtras(options);
        return remoteConfig;
    }
}
