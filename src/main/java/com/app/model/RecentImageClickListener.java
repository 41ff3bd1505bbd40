/*
 * Reports an image tap to the adapter's imageListener with the holder, the tapped view, the owning
 * group index and the image's layout position. That position is also its index in the group's
 * image list, because only the first nine images are shown.
 */
package com.app.model;

import android.view.View;

class RecentImageClickListener implements View.OnClickListener {
    final RecentImageViewHolder holder;
    final RecentImageAdapter adapter;

    RecentImageClickListener(RecentImageViewHolder holder, RecentImageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.imageListener != null) {
            holder.adapter.imageListener.onImageClick(holder, view, holder.adapter.position, holder.getLayoutPosition());
        }
    }
}
