/*
 * Holds one thumbnail view and makes it clickable through a RecentImageClickListener bound to this
 * holder and its adapter.
 */
package com.app.model;

import android.view.View;
import android.widget.ImageView;

import com.poe.sisy.plus.R;

class RecentImageViewHolder extends RecyclerViewHolder{
    final RecentImageAdapter adapter;
    ImageView image;

    public RecentImageViewHolder(RecentImageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        image = (ImageView) itemView.findViewById(R.id.img);
        image.setOnClickListener(new RecentImageClickListener(this, adapter));
    }
}
