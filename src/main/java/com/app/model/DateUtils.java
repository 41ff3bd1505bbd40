package com.app.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Whether the date lies in a window "yyyy-MM-dd,yyyy-MM-dd" (both days included;
     * an empty side is open). A window that doesn't parse holds no date.
     */
    public static boolean isInRange(Date date, String range) {
        String[] ends = range.split(",", -1);
        if (ends.length != 2) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            String start = ends[0].trim();
            String end = ends[1].trim();
            if (!start.isEmpty() && date.before(format.parse(start))) {
                return false;
            }
            return end.isEmpty() || date.getTime() < format.parse(end).getTime() + 24L * 60 * 60 * 1000;
        } catch (ParseException e) {
            return false;
        }
    }
}
