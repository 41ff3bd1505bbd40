package com.app.model;

import android.view.View;

import java.util.List;

import app.video.VideoPageActivity;

/**
 * Puts the related videos of the page in its grid; hides the grid when none could be loaded.
 */
public class RelatedVideosListener implements ListLoadListener {
    final VideoPageActivity activity;

    public RelatedVideosListener(VideoPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(final List<VideoItem> items) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VideoPageActivity.getItems(activity).addAll(items);
                VideoPageActivity.requestRefresh(activity);
            }
        });
    }

    @Override
    public void onLoadFailed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VideoPageActivity.getContainer(activity).setVisibility(View.GONE);
            }
        });
    }
}
