package com.shared;

import com.poe.sisy.plus.R;

/** View ids of the splash overlay and its native ad, under the names the code uses. */
public final class SplashIds {
    public static final int animation = R.id.splash_animation;
    public static final int subtitle = R.id.splash_subtitle;
    public static final int loadingText = R.id.splash_loading_text;
    public static final int adContainer = R.id.splash_ad_container;
    public static final int skipButton = R.id.splash_skip;
    public static final int countdown = R.id.splash_countdown;
    public static final int message = R.id.splash_message;
    public static final int adTitle = R.id.ad_title;
    public static final int adText = R.id.ad_text;
    public static final int adIcon = R.id.ad_icon;
    public static final int adMedia = R.id.ad_media;
    public static final int adCallToAction = R.id.ad_call_to_action;
    public static final int adPrivacyIcon = R.id.ad_privacy_icon;
    public static final int adRating = R.id.ad_rating;
    public static final int adSponsored = R.id.ad_sponsored;
    public static final int adClose = R.id.ad_close;
}
