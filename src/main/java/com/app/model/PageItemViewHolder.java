/*
 * Holds one video row of the video page list. The thumbnail, title and time views are found once
 * from the row view, so each bind reuses them. VideoPageAdapter fills them with the video at the
 * row's position minus one.
 */
package com.app.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class PageItemViewHolder extends RecyclerViewHolder {

    final VideoPageAdapter adapter;
    public View rootView;
    public ImageView thumbnail;
    public TextView timeText;
    public TextView titleText;

    public PageItemViewHolder(VideoPageAdapter videoPageAdapter, View view) {
        super(view);
        this.adapter = videoPageAdapter;
        rootView = view;
        this.thumbnail = (ImageView) view.findViewById(ViewIds.thumbnail);
        this.titleText = (TextView) view.findViewById(ViewIds.titleText);
        this.timeText = (TextView) view.findViewById(ViewIds.timeText);
    }
}
