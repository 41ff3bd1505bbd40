/*
 * Wraps the StartApp SDK in static helpers that turn a stored integer into an ad mode and start
 * the SDK at most once. One static flag, shared by init and isInitialized, records whether a start
 * call has returned without throwing.
 */
package com.app.model;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartAppHelper {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_STARTAPP);
    /**
     * Set only by init, and only after the SDK start call returns normally.
     */
    private static boolean initialized = false;

    /**
     * Maps a stored mode value to the StartApp ad mode; unknown values fall back to automatic.
     */
    public static StartAppAd.AdMode toAdMode(int value) {
        final BitFlags flags = BitFlags.fromValue(value);
        // A value picks a specific mode only when it decodes to exactly one listed flag; for
        // example BIT_2 yields OFFERWALL.
        StartAppAd.AdMode adMode = flags == BitFlags.NONE
                ? StartAppAd.AdMode.AUTOMATIC
                :  flags == BitFlags.BIT_1
                ? StartAppAd.AdMode.FULLPAGE
                : flags == BitFlags.BIT_2
                ? StartAppAd.AdMode.OFFERWALL
                : flags == BitFlags.BIT_4
                ? StartAppAd.AdMode.REWARDED_VIDEO
                : flags == BitFlags.BIT_8
                ? StartAppAd.AdMode.VIDEO
                : flags == BitFlags.BIT_16
                ? StartAppAd.AdMode.OVERLAY
                :StartAppAd.AdMode.AUTOMATIC ;

        return adMode;



    }

    /**
     * Initializes the StartApp SDK once; does nothing without an app id. Errors are ignored.
     */
    public static void init(Context context, String devId, String appId, boolean simulate) {
        try {
            if (! StringUtils.isEmpty(appId) && ! initialized) {
                StartAppSDK.init(context, devId, appId, simulate);
                // Set after the call, so a start that throws leaves the flag false and a later
                // init tries again.
                initialized = true;
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
