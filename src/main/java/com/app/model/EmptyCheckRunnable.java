/*
 * Runs on the main thread after a failed load. For any mode other than 1, it settles the layout
 * and then shows the empty view if there are no videos, or the load-more tip if some remain. In
 * mode 1 it only ends the load.
 */
package com.app.model;

class EmptyCheckRunnable implements Runnable {
    final VideoLoadCallback callback;

    EmptyCheckRunnable(VideoLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.mode != 1) {
            callback.fragment.onDataLoaded();
            if (callback.fragment.getAdapter().getVideos() == null || callback.fragment.getAdapter().getVideos().size() <= 0) {
                callback.fragment.onLoadEmpty();
            } else {
                callback.fragment.showLoadMoreTip();
            }
        } else {
            callback.fragment.onLoadComplete();
        }
    }
}
