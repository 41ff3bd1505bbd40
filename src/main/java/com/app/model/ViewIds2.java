package com.app.model;

import com.poe.sisy.plus.R;

/** View ids of the scan-result overlay (SplashActivity2) and its native ad. */
public final class ViewIds2 {
    public static final int content_layer = R.id.scan_content_layer;
    public static final int message_layer = R.id.scan_message_layer;
    public static final int ad_container = R.id.scan_ad_container;
    public static final int root_layer = R.id.scan_root_layer;
    public static final int close_button = R.id.scan_close;
    public static final int mascot_image = R.id.scan_mascot;
    public static final int spinner = R.id.scan_spinner;
    public static final int result_header = R.id.result_header;
    public static final int result_title = R.id.result_title;
    public static final int result_description = R.id.result_description;
    public static final int result_status = R.id.result_status;
    public static final int result_verdict = R.id.result_verdict;
    public static final int detail_icon = R.id.detail_icon;
    public static final int detail_message = R.id.detail_message;
    public static final int ad_title = R.id.ad_title;
    public static final int ad_text = R.id.ad_text;
    public static final int ad_icon = R.id.ad_icon;
    public static final int ad_main_image = R.id.ad_main_image;
    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_choices = R.id.ad_choices;
    public static final int ad_rating = R.id.ad_rating;
    public static final int ad_sponsored = R.id.ad_sponsored;
    public static final int ad_media = R.id.ad_media;
}
