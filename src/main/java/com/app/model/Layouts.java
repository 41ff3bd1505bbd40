package com.app.model;

import com.poe.sisy.plus.R;

/**
 * The layouts the code inflates, under the names it uses.
 */
public class Layouts {
    public static final int activity_player_host = R.layout.activity_player_host;
    public static final int player_presenter = R.layout.player_presenter;
    public static final int activity_video_page = R.layout.activity_video_page;
    public static final int videoListFragment = R.layout.video_list_fragment;
    public static final int loadingFooter = R.layout.loading_footer;
    public static final int videoListItem = R.layout.video_list_item;
    public static final int videoListHeader = R.layout.video_list_header;
    public static final int videoPageHeader = R.layout.video_page_header;
    public static final int videoPageItem = R.layout.video_page_item;
    public static final int nativeAdItem = R.layout.native_ad_item;
    public static final int confirmDialog = R.layout.confirm_dialog;
}
