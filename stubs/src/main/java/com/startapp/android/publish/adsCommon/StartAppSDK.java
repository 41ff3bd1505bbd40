// Stand-in for the StartApp SDK (com.startapp.android.publish): StartAppSDK, the SDK's start with the app id (ads fail until then).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    static String appId;

    public static void init(Context context, String devId, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    /** Stand-in only: the app id given to init(), or null. */
    public static String appId() {
        return appId == null || appId.isEmpty() ? null : appId;
    }
}
