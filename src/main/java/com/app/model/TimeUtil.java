package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times and user switches of the after-call screen.
 */
public class TimeUtil {
    static final String PREFS = "caller_prefs";
    static final String KEY_ENABLED = "enabled";
    static final String KEY_PAUSED_UNTIL = "paused_until";

    private static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The user's switch for the after-call screen (on unless turned off). */
    public static boolean isFeatureOn() {
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    /** Not in the first half hour after the install. */
    public static boolean isTimeAllowed() {
        return System.currentTimeMillis() - getInstallTime() >= 30 * 60 * 1000L;
    }

    /** The user paused the screen until a time still to come. */
    public static boolean isPaused() {
        return prefs().getLong(KEY_PAUSED_UNTIL, 0) > System.currentTimeMillis();
    }

    public static long getInstallTime() {
        Context context = AppContextHolder.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }

    public static String getCurrentDate() {
        return format(System.currentTimeMillis());
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time));
    }
}
