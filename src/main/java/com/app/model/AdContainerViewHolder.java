/*
 * Holds the top row of the video page list: the adapter, the row's root view and the relative
 * layout that native ads are rendered into.
 */
package com.app.model;

import android.view.View;
import android.widget.RelativeLayout;

public class AdContainerViewHolder extends RecyclerViewHolder {

    final VideoPageAdapter adapter;
    public RelativeLayout adContainer;
    public View rootView;


    public AdContainerViewHolder(VideoPageAdapter videoPageAdapter, View view) {
        super(view);
        this.adapter = videoPageAdapter;
        rootView = view;
        this.adContainer = (RelativeLayout) view.findViewById(ViewIds.adContainer);
    }
}
