package com.app.model;

import com.poe.sisy.plus.R;

/**
 * The view ids the code looks up, under the names it uses (the code's Ids is this class).
 */
public class ViewIds {
    public static final int player_container = R.id.player_container;
    public static final int category_tabs = R.id.category_tabs;
    public static final int category_pager = R.id.category_pager;
    public static final int web_view = R.id.web_view;
    public static final int action_layout = R.id.action_layout;
    public static final int title_text = R.id.title_text;
    public static final int date_text = R.id.date_text;
    public static final int recycler_view = R.id.recycler_view;
    public static final int container = R.id.container;
    public static final int swipeRefresh = R.id.swipe_refresh;
    public static final int recyclerView = R.id.recycler_view;
    public static final int emptyLayout = R.id.empty_layout;
    public static final int errorLayout = R.id.error_layout;
    public static final int tipLayout = R.id.tip_layout;
    public static final int retryLayout = R.id.retry_layout;
    public static final int titleText = R.id.title_text;
    public static final int dateText = R.id.date_text;
    public static final int timeText = R.id.time_text;
    public static final int thumbnail = R.id.thumbnail;
    public static final int itemFooter = R.id.item_footer;
    public static final int headerContainer = R.id.header_container;
    public static final int adContainer = R.id.ad_container;
    public static final int adIcon = R.id.ad_icon;
    public static final int adTitle = R.id.ad_title;
    public static final int adText = R.id.ad_text;
    public static final int adMainImage = R.id.ad_main_image;
    public static final int adCallToAction = R.id.ad_call_to_action;
    public static final int adAdvertiser = R.id.ad_advertiser;
    public static final int adMainContainer = R.id.ad_main_container;
    public static final int adDefaultPrivacyIcon = R.id.ad_default_privacy_icon;
    public static final int adPrivacyIcon = R.id.ad_privacy_icon;
    public static final int confirmButton = R.id.confirm_button;
    public static final int cancelButton = R.id.cancel_button;
    // edge sidebar: picker and dialogs
    public static final int closeArea = R.id.sb_close_area;
    public static final int title = R.id.sb_title;
    public static final int countLabel = R.id.sb_count;
    public static final int grid = R.id.sb_grid;
    public static final int okButton = R.id.sb_ok;
    public static final int TITLE_VIEW = R.id.sb_dialog_title;
    public static final int MESSAGE_VIEW = R.id.sb_dialog_message;
    public static final int CANCEL_BUTTON = R.id.sb_dialog_cancel;
    public static final int CONFIRM_BUTTON = R.id.sb_dialog_confirm;
    public static final int ACCEPT_BUTTON = R.id.sb_accept;
    public static final int LOW_OPTION = R.id.sb_low;
    public static final int MEDIUM_OPTION = R.id.sb_medium;
    public static final int HIGH_OPTION = R.id.sb_high;
    public static final int OPEN_PANEL_BUTTON = R.id.sb_open_panel;
    // scan-result overlay (SplashActivity2) and its native ad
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
