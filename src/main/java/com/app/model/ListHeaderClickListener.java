/*
 * Click handler for the list header row. It asks AdManager to request the video_list ad that the
 * adapter builds, and passes no callback.
 */
package com.app.model;

import android.view.View;

class ListHeaderClickListener implements View.OnClickListener {

    final VideoListAdapter adapter;

    ListHeaderClickListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(AppContextHolder.getAppContext()).requestAd(AppContextHolder.getAppContext(), adapter.buildVideoListRequest(), null);
    }
}
