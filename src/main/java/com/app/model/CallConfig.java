package com.app.model;

/**
 * The remote settings of the after-call screen and the session check (RemoteConfig.current).
 */
public class CallConfig {
    private boolean adGated;
    private boolean sessionCheckEnabled = true;
    private int lastSessionLimitHours = 72;
    private int installAgeLimitHours = 24 * 30;
    private int lastActiveLimitHours = 48;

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
