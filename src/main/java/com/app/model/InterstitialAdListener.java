package com.app.model;

import app.video.VideoPageActivity;

/**
 * The video page's interstitial ("video_int"): AdManager.requestAd shows it once loaded; the page waits on nothing.
 */
public class InterstitialAdListener extends AdLoadCallback<AdInstance> {
    final VideoPageActivity activity;

    public InterstitialAdListener(VideoPageActivity activity) {
        this.activity = activity;
    }
}
