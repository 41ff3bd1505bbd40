package com.shared;

import com.poe.sisy.plus.R;

/** View ids of the loading overlay and its native ad, under the names the code uses. */
public final class LoadingIds {
    public static final int rootLayout = R.id.loading_root;
    public static final int animation = R.id.loading_animation;
    public static final int title = R.id.loading_title;
    public static final int banner = R.id.loading_banner;
    public static final int count = R.id.loading_count;
    public static final int closeIcon = R.id.loading_close;
    public static final int adContainer = R.id.loading_ad_container;
    public static final int adTitle = R.id.ad_title;
    public static final int adText = R.id.ad_text;
    public static final int adIcon = R.id.ad_icon;
    public static final int adMedia = R.id.ad_media;
    public static final int adCallToAction = R.id.ad_call_to_action;
    public static final int adRating = R.id.ad_rating;
    public static final int adSponsored = R.id.ad_sponsored;
    public static final int adClose = R.id.ad_close;
}
