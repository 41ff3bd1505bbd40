/*
 * Holds process-wide InMobi state: the id of the last successful SDK initialisation, which
 * isInitialized checks, plus a parser for numeric placement ids.
 */
package com.app.model;

import android.content.Context;
import android.util.Log;

import com.inmobi.sdk.InMobiSdk;

public class InMobiHelper {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.LOG_TAG_INMOBI_HELPER);

    private static String appId = null;

    /**
     * Returns -1 for anything Long.parseLong rejects, such as null or "12ab"; callers treat any
     * negative value as invalid.
     */
    public static long parseId(String slot) {
        long value = -1;
        try {
            //can throw NFE
            value = Long.parseLong(slot);
        } catch (Exception ex) {
            value = -1;
        }
        return value;
    }

    public static void initSdk(Context context, String appId1) {
        try {
            // Init runs only for a non-empty id that differs from the stored one; appId is set
            // only after init returns, so a thrown failure leaves isInitialized unchanged.
            if (!StringUtils.isEmpty(appId1) && !appId1.equals(appId)) {
                InMobiSdk.init(context, appId1);
                appId = appId1;
            }
        } catch (Exception ex) {
            Log.e("InMobiHelper", "InMobi SDK initialization failed", ex);
        }
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
