/*
 * Helpers for the Amazon ads SDK. They turn a size string into an AdSize, convert an AdSize to
 * pixel dimensions for layout params, and register the app key once per process.
 */
package com.app.model;

import android.content.Context;
import android.graphics.Point;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;

public class AmazonAdConfig {

    /**
     * App key from the last successful registration; once it is non-empty, applyAppKey ignores
     * later keys.
     */
    private static String cachedAppKey = null;

    private static int dpToPx(Context context, int dp) {
        // Only values of 0 or more are scaled. Negative values are returned unchanged, so a -1
        // width stays -1 rather than becoming a scaled negative.
        return dp >= 0 ? BaseHelper.dpToPx(context, dp) : dp;
    }

    public static Point getSizeInPixels(Context context, AdSize adSize) {
        // A null size yields (-1, -1). Otherwise the width and height are converted separately.
        return adSize == null ? new Point(-1, -1) :
                new Point(dpToPx(context, adSize.getWidth()),
                          dpToPx(context, adSize.getHeight()));
    }

    /**
     * Known strings map to the SDK's predefined constants, and any other string goes to
     * AdUtils2.parseAdSize. For example, "300x250" gives SIZE_300x250. A null string, or one that
     * parseAdSize returns null for, gives defaultSize.
     */
    public static AdSize parseSize(String sizeString, AdSize defaultSize) {
        AdSize result = defaultSize;

        if (sizeString != null) {
            if (sizeString.equals("320x50")) {
                result = AdSize.SIZE_320x50;
            } else if (sizeString.equals("300x250")) {
                result = AdSize.SIZE_300x250;
            } else if (sizeString.equals("600x90")) {
                result = AdSize.SIZE_600x90;
            } else if (sizeString.equals("728x90")) {
                result = AdSize.SIZE_728x90;
            } else if (sizeString.equals("1024x50")) {
                result = AdSize.SIZE_1024x50;
            } else {
                Point p = AdUtils2.parseAdSize(sizeString);
                if (p != null) {
                    // A parsed point becomes a custom AdSize built from its x and y.
                    result = new AdSize(p.x, p.y);
                }
            }
        }

        return result;
    }

    public static void applyAppKey(Context context, AppConfig appConfig) {
        try {
            // Registration is skipped when appConfig is null, its key is empty, or a key is
            // already cached.
            if (StringUtils.isEmpty(cachedAppKey) && appConfig != null && !StringUtils.isEmpty(appConfig.getAmazonAppKey())) {
                AdRegistration.setAppKey(appConfig.getAmazonAppKey());
                // The key is cached only after setAppKey returns, so a throwing registration can
                // be retried on the next call.
                cachedAppKey = appConfig.getAmazonAppKey();
            }
        } catch (Throwable t) {
            // registration failures are ignored
        }
    }

}
