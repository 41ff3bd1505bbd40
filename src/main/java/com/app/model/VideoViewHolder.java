/*
 * Holds one video row of the video list. The title, time text and thumbnail views are found once
 * from the row view, so each bind reuses them.
 */
package com.app.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VideoViewHolder extends RecyclerViewHolder {
    final VideoListAdapter adapter;
    /**
     * Divider area at the bottom of the row. VideoListAdapter hides it on the last video and shows
     * it on every other row.
     */
    public RelativeLayout footer;
    public View rootView;
    public TextView timeText;
    public ImageView thumbnail;
    public TextView titleText;


    public VideoViewHolder(VideoListAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        this.rootView = rootView;
        this.titleText = (TextView) rootView.findViewById(ViewIds.titleText);
        this.thumbnail = (ImageView) rootView.findViewById(ViewIds.thumbnail);
        this.timeText = (TextView) rootView.findViewById(ViewIds.dateText);
        this.footer = (RelativeLayout) rootView.findViewById(ViewIds.itemFooter);
    }
}
