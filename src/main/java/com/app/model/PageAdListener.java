package com.app.model;

import app.video.VideoPageActivity;

/**
 * The video page's native ad ("video_page"): once loaded it goes in the related grid's header row.
 */
public class PageAdListener extends AdLoadCallback<AdInstance> {
    final VideoPageActivity activity;

    public PageAdListener(VideoPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad(AdInstance ad) {
        super.onLoad(ad);
        if (VideoPageActivity.getAdapter(activity) != null) {
            VideoPageActivity.getAdapter(activity).setPageInfo(ad);
            VideoPageActivity.requestRefresh(activity);
        }
    }
}
