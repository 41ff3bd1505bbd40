package com.app.model;

import java.util.List;

import callback.LoadCallback;

public class RecordingLoadCallback implements ListLoadListener {
    final LoadCallback listener;
    public RecordingLoadCallback(LoadCallback onListLoadListener) {
        listener = onListLoadListener;
    }

    @Override
    public void onLoaded(List<VideoItem> videoItems) {
        if (videoItems.size() > 0) {
            HotVideoRecorder.save(videoItems.get(0));
            Prefs.put(Constants.KEY_HOT_VIDEO_COUNT, Prefs.getInt(Constants.KEY_HOT_VIDEO_COUNT, 0) + 1);
            Prefs.put(Constants.KEY_HOT_VIDEO_TIME, System.currentTimeMillis());
        }
    }

    @Override
    public void onLoadFailed() {

    }
}
