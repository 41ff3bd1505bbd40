/*
 * Runs on the main thread after a successful load, following the adapter update that was posted
 * just before it. Outside mode 1 it settles the layouts, and shows the tip when the list already
 * had videos but this batch brought none. In mode 1 it only ends the load.
 */
package com.app.model;

import java.util.List;

class LoadResultRunnable implements Runnable {
    final VideoLoadCallback callback;
    final List videos;

    LoadResultRunnable(VideoLoadCallback callback, List videos) {
        this.callback = callback;
        this.videos = videos;
    }

    @Override
    public void run() {
        if (callback.mode != 1) {
            callback.fragment.onDataLoaded();
            if (callback.fragment.getAdapter().getVideos().size() > 0 && videos.size() == 0) {
                callback.fragment.showLoadMoreTip();
            }
        } else {
            callback.fragment.onLoadComplete();
        }
    }
}
