/*
 * Turns a size string into Android layout parameters or into an AdDimension, parsing it with
 * AdUtils2.parseAdSize. Both methods fall back to a 300x250 medium rectangle when parsing throws.
 */
package com.app.model;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;

public class AdSizes {

    /**
     * The parsed size and the 300x250 fallback both go through BaseHelper.dpToPx before becoming
     * layout parameters. Any exception, not only a parse failure, takes the fallback branch.
     */
    public static ViewGroup.LayoutParams createLayoutParams(Context context, String size) {
        try {
            Point dims = AdUtils2.parseAdSize(size);

            int wDP = BaseHelper.dpToPx(context, dims.x);
            int hDP = BaseHelper.dpToPx(context, dims.y);
            return new ViewGroup.LayoutParams(wDP, hDP);
        } catch (Exception e) {
            // if size is not parsable or other exception
            int wDP = BaseHelper.dpToPx(context, 300.0F);
            int hDP = BaseHelper.dpToPx(context, 250.0F);
            return new ViewGroup.LayoutParams(wDP, hDP);
        }
    }

    public static AdDimension parseAdSize(String size) {
        try {
            final Point sz = AdUtils2.parseAdSize(size);
            // The key is rebuilt from the parsed numbers as "WxH", so only the parsed width and
            // height decide the match. For example, 728 and 90 give "728x90" and LEADERBOARD.
            final String adSize = sz.x + "x" + sz.y;
            if ("320x50".equalsIgnoreCase(adSize)) {
                return AdDimension.XXLARGE;
            } else if ("300x50".equalsIgnoreCase(adSize)) {
                return AdDimension.XLARGE;
            } else if ("300x250".equalsIgnoreCase(adSize)) {
                return AdDimension.MEDIUMRECTANGLE;
            } else        if ("120x600".equalsIgnoreCase(adSize)) {
                return AdDimension.SKYSCRAPER;
            }else   if ("160x600".equalsIgnoreCase(adSize)) {
                return AdDimension.WIDESKYSCRAPER;
            }else     if ("728x90".equalsIgnoreCase(adSize)) {
                return AdDimension.LEADERBOARD;
            } else        if ("320x480".equalsIgnoreCase(adSize)) {
                return AdDimension.INTERSTITIAL_PORTRAIT;
            }else  if ("480x320".equalsIgnoreCase(adSize)) {
                return AdDimension.INTERSTITIAL_LANDSCAPE;
            }
            // A size that parses but matches none of the eight known pairs, such as 468x60, also
            // maps to MEDIUMRECTANGLE.
            return AdDimension.MEDIUMRECTANGLE;
        } catch (Exception e) {
            return AdDimension.MEDIUMRECTANGLE;
        }
    }
}
