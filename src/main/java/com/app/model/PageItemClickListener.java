package com.app.model;

import android.view.View;

import app.video.VideoPageActivity;

/**
 * A tap on a related video opens its page.
 */
public class PageItemClickListener implements OnPageItemClickListener {
    final VideoPageActivity activity;

    public PageItemClickListener(VideoPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index, View view) {
        activity.openVideo((VideoItem) VideoPageActivity.getItems(activity).get(index));
    }
}
