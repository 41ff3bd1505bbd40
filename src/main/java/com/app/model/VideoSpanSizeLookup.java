package com.app.model;

import android.support.v7.widget.GridLayoutManager;

import app.video.VideoPageActivity;

/**
 * The video page's grid: the ad row (position 0) takes both columns, related videos one each.
 */
public class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final VideoPageActivity activity;

    public VideoSpanSizeLookup(VideoPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
