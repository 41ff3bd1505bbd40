/*
 * Reports a tap on a group card to the adapter's itemListener with the holder, its card view and
 * the group index. The index is converted from the holder's current layout position by
 * toDataPosition.
 */
package com.app.model;

import android.view.View;

class HomeItemClickListener implements View.OnClickListener {
    final HomeItemViewHolder holder;
    final HomeAdapter adapter;

    HomeItemClickListener(HomeItemViewHolder holder, HomeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        // Ignored while no item listener is set.
        if (holder.adapter.itemListener != null) {
            holder.adapter.itemListener.onItemClick(holder, holder.cardView,
                    holder.adapter.toDataPosition(holder.getLayoutPosition()));
        }
    }
}
