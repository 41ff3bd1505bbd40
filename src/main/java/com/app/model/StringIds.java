package com.app.model;

import com.poe.sisy.plus.R;

/** String resources the ad code reads, under the names it uses. */
public class StringIds {
    public static final int COUNTDOWN_FORMAT = R.string.countdown_format;
}
