// Stand-in for the AppLovin SDK (com.applovin): AppLovinSdk; the SDK key is read from the app's manifest (meta-data applovin.sdk.key).
package com.applovin.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppLovinSdk {
    private AppLovinSdk() {}

    /** The SDK key of the app's manifest, or null. */
    public static String sdkKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString("applovin.sdk.key") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
