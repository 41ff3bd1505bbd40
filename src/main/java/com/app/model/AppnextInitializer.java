/*
 * Initializes the Appnext SDK and records success in a static flag, so later calls skip
 * initialization.
 */
package com.app.model;

import android.content.Context;

import com.appnext.base.Appnext;

public class AppnextInitializer {
    
    private static final Logger3 logTag = LoggerFactory.getLogger(AdStrings.appnextInitTag);
    private static boolean initialized = false;
    
    public static void initialize(final Context context) {
        // If init throws, the error is swallowed and the flag stays false, so the next call tries
        // again.
        try {
            if (!initialized) {
                Appnext.init(context);
                initialized = true;
            }
        }
        catch (Throwable ex) {}
    }
}
