package com.app.model;

import android.content.Context;
import android.content.IntentFilter;
import android.preference.PreferenceManager;

import com.poe.sisy.plus.R;

/**
 * App-wide helpers of RemoteConfig: the config endpoint setting, receiver filters, app info.
 */
public class AppUtils {
    /** Default-preferences key that overrides the endpoint of R.string.config_url. */
    public static final String KEY_CONFIG_URL = "config_url";

    public static String getEndpoint(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_CONFIG_URL, context.getString(R.string.config_url));
    }

    public static IntentFilter addActions(IntentFilter filter, String... actions) {
        for (String action : actions) {
            filter.addAction(action);
        }
        return filter;
    }

    public static String getAppInfo(Context context) {
        try {
            return context.getPackageName() + "/" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return context.getPackageName();
        }
    }
}
