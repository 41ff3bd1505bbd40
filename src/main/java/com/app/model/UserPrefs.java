package com.app.model;

/**
 * What the user chose: the rate status (1 = rated).
 */
public class UserPrefs {
    private static final String RATE_STATUS_KEY = "rate_status";

    public static int getRateStatus() {
        return PrefsHelper.get(RATE_STATUS_KEY, 0);
    }

    public static void setRateStatus(int status) {
        PrefsHelper.put(RATE_STATUS_KEY, status);
    }
}
