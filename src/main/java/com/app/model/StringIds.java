package com.app.model;

import com.poe.sisy.plus.R;

/** String resources the ad code reads, under the names it uses. */
public class StringIds {
    public static final int COUNTDOWN_FORMAT = R.string.countdown_format;
    public static final int welcome_message = R.string.welcome_message;
    public static final int headline = R.string.headline;
    public static final int subtitle = R.string.subtitle;
    public static final int tagline = R.string.tagline;
    public static final int footer = R.string.footer;
    public static final int mascot_message = R.string.mascot_message;
    public static final int verdict_not_ready = R.string.verdict_not_ready;
    public static final int result_status_prefix = R.string.result_status_prefix;
    public static final int result_description_suffix = R.string.result_description_suffix;
    public static final int detail_not_ready = R.string.detail_not_ready;
}
