package com.app.model;

import android.content.Context;

import com.poe.sisy.plus.R;

/**
 * The remote settings of the after-call screen and the session check (RemoteConfig.current).
 */
public class CallConfig {
    private boolean adGated;
    private boolean sessionCheckEnabled = true;
    private int lastSessionLimitHours = 72;
    private int installAgeLimitHours = 24 * 30;
    private int lastActiveLimitHours = 48;

    /** Reads the "calls" config module (cached, else these defaults) into RemoteConfig.current and follows its updates. */
    public static void load(Context context) {
        final RemoteConfig<CallConfig> module = new ChargeTaskBuilder<>(context, CallConfig.class, AppUtils.getEndpoint(context),
                context.getString(R.string.calls_key), "calls", 1, "1.0.1").build();
        module.addUpdateListener(new ChargeCompleteListener() {
            @Override
            public void onComplete() {
                RemoteConfig.current = module.getCachedValue();
            }
        });
        RemoteConfig.current = module.getValue();
    }

    /** The caller screen shows only when the after-call ad feature is enabled. */
    public boolean isAdGated() {
        return adGated;
    }

    public boolean isSessionCheckEnabled() {
        return sessionCheckEnabled;
    }

    public int getLastSessionLimitHours() {
        return lastSessionLimitHours;
    }

    public int getInstallAgeLimitHours() {
        return installAgeLimitHours;
    }

    public int getLastActiveLimitHours() {
        return lastActiveLimitHours;
    }
}
