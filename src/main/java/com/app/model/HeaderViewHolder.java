/*
 * Holds the header row of the video list, which VideoListAdapter places at position 1. Its
 * container is shown only after a video_list ad has been shown, and dateText then displays today's
 * date.
 */
package com.app.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HeaderViewHolder extends RecyclerViewHolder {

    final VideoListAdapter adapter;
    public LinearLayout container;
    public TextView dateText;
    public View rootView;


    public HeaderViewHolder(VideoListAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        this.rootView = rootView;
        this.container = (LinearLayout) rootView.findViewById(ViewIds.headerContainer);
        this.dateText = (TextView) rootView.findViewById(ViewIds.dateText);
    }
}
