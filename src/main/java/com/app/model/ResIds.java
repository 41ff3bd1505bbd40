package com.app.model;

import com.poe.sisy.plus.R;

public class ResIds {
    // speed record rows
    public static final int TITLE_VIEW = R.id.record_title;
    public static final int VALUE_VIEW = R.id.record_value;
    public static final int SUB_VALUE_VIEW = R.id.record_upload;
    public static final int EXTRA_VIEW = R.id.record_download;
    // native ad view (item_ad_recents_layout)
    public static final int ICON_IMAGE = R.id.ad_icon;
    public static final int TITLE = R.id.ad_title;
    public static final int TEXT = R.id.ad_text;
    public static final int CALL_TO_ACTION = R.id.ad_call_to_action;
    public static final int ADVERTISER = R.id.ad_advertiser;
    public static final int MAIN_IMAGE = R.id.ad_main_image;
    public static final int MAIN_CONTAINER = R.id.ad_main_container;
    public static final int DEFAULT_PRIVACY_ICON = R.id.ad_default_privacy_icon;
    public static final int PRIVACY_ICON = R.id.ad_privacy_icon;
}
