/*
 * Parses an ad size string with AdUtils2.parseAdSize and falls back to a 320 by 50 Point when that
 * returns null.
 */
package com.app.model;

import android.graphics.Point;

public class BannerSizeParser {
    public static Point parseSize(String input){
        Point result = AdUtils2.parseAdSize(input);
        if(result==null){
            result = new Point(320,50);
        }
        return  result;
    }
}
