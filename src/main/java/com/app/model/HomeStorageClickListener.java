/*
 * Forwards taps on the home header's storage area to the adapter's clickListener with the holder
 * and the tapped view; it does nothing while no listener is set.
 */
package com.app.model;

import android.view.View;

class HomeStorageClickListener implements View.OnClickListener {

    final HomeHeaderViewHolder holder;
    final HomeAdapter adapter;

    HomeStorageClickListener(HomeHeaderViewHolder holder, HomeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.clickListener != null) {
            holder.adapter.clickListener.onViewClick(holder, view);
        }
    }
}
