/*
 * Merges a loaded batch with the adapter's current videos according to mode and hands the result
 * to the fragment. Mode 2 puts the new items first, mode 1 appends them, and any other mode
 * replaces the list. For old [A,B] and new [C], that gives [C,A,B], [A,B,C] or [C]. A new
 * ArrayList is built, so the adapter's existing list is not modified.
 */
package com.app.model;

import java.util.ArrayList;
import java.util.List;

class VideoLoadCallback implements ListLoadListener {
    final VideoCategoryFragment fragment;
    final int mode;

    VideoLoadCallback(VideoCategoryFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onLoaded(List<VideoItem> videoItems) {
        List<VideoItem> newList = new ArrayList<>();
        List<VideoItem> oldCopy = fragment.getAdapter().getVideos();
        if (mode == 2) {
            newList.addAll(videoItems);
            newList.addAll(oldCopy);
        } else if (mode == 1) {
            newList.addAll(oldCopy);
            newList.addAll(videoItems);
        } else {
            newList.addAll(videoItems);
        }
        // The adapter update is posted first on the same handler, so LoadResultRunnable already
        // sees the merged list.
        fragment.updateAdapter(newList);
        fragment.handler.post(new LoadResultRunnable(this, videoItems));
    }

    @Override
    public void onLoadFailed() {
        fragment.handler.post(new EmptyCheckRunnable(this));
    }
}
