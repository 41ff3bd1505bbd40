/*
 * Forwards taps on the home header's analyze button to the adapter's clickListener with the holder
 * and the tapped view; it does nothing while no listener is set.
 */
package com.app.model;

import android.view.View;

class HomeAnalyzeClickListener implements View.OnClickListener {
    final HomeHeaderViewHolder holder;
    final HomeAdapter adapter;

    HomeAnalyzeClickListener(HomeHeaderViewHolder holder, HomeAdapter adapter) {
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
