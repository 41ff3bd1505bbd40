/*
 * Runnable posted to the main-thread handler that puts a new video list into the category
 * fragment's adapter and then refreshes both the inner adapter and the header/footer wrapper
 * around it.
 */
package com.app.model;

import java.util.List;

class AdapterUpdateRunnable implements Runnable {
    final VideoCategoryFragment fragment;
    final List videos;

    AdapterUpdateRunnable(VideoCategoryFragment fragment, List videos) {
        this.fragment = fragment;
        this.videos = videos;
    }

    @Override
    public void run() {
        fragment.getAdapter().setVideos(videos);
        fragment.getAdapter().notifyDataSetChanged();
        fragment.getWrapperAdapter().notifyDataSetChanged();
    }
}
