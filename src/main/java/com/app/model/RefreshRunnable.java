package com.app.model;

import app.video.VideoPageActivity;

public class RefreshRunnable implements Runnable {
    final VideoPageActivity activity;

    public RefreshRunnable(VideoPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoPageActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
