package com.app.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VideoViewHolder extends RecyclerViewHolder {
    final VideoListAdapter adapter;
    public RelativeLayout footer;
    public View rootView;
    public TextView timeText;
    public ImageView thumbnail;
    public TextView titleText;


    public VideoViewHolder(VideoListAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        this.rootView = rootView;
        this.titleText = (TextView) rootView.findViewById(Ids.titleText);
        this.thumbnail = (ImageView) rootView.findViewById(Ids.thumbnail);
        this.timeText = (TextView) rootView.findViewById(Ids.dateText);
        this.footer = (RelativeLayout) rootView.findViewById(Ids.itemFooter);
    }
}
