/*
 * Logs a click_video event and opens the video at the tapped index of the adapter's list.
 * VideoListAdapter has already shifted that index past the header.
 */
package com.app.model;

import android.view.View;

class VideoItemClickListener implements OnItemClickListener {

    final BaseVideoListFragment fragment;

    VideoItemClickListener(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int index, View view) {
        Analytics.logEvent("click_video");
        VideoItem item = fragment.adapter.getVideos().get(index);
        fragment.openVideo(item);
    }
}
