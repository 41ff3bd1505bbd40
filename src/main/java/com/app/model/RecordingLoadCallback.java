/*
 * Wraps a ListLoadListener. When a load returns at least one video, it stores the first one in the
 * history database, increments the hot-video count preference and saves the current time, then
 * forwards the list. An empty list is forwarded without recording anything, and failures are not
 * passed on.
 */
package com.app.model;

import java.util.List;

public class RecordingLoadCallback implements ListLoadListener {
    final ListLoadListener listener;
    public RecordingLoadCallback(ListLoadListener onListLoadListener) {
        listener = onListLoadListener;
    }

    @Override
    public void onLoaded(List<VideoItem> videoItems) {
        if (videoItems.size() > 0) {
            VideoHistoryStore.getInstance(AppContextHolder.getAppContext()).insertVideo(videoItems.get(0));
            PrefsHelper.put(Constants.KEY_HOT_VIDEO_COUNT, PrefsHelper.get(Constants.KEY_HOT_VIDEO_COUNT, 0) + 1);
            PrefsHelper.put(Constants.KEY_HOT_VIDEO_TIME, System.currentTimeMillis());
        }
        listener.onLoaded(videoItems);
    }

    @Override
    public void onLoadFailed() {

    }
}
