/*
 * Forwards taps on the app-manager row's button to the click listener set on the holder's adapter,
 * passing the holder and the tapped view; while no listener is set, a tap does nothing.
 */
package com.app.model;

import android.view.View;

class AnalyzeAppClickListener implements View.OnClickListener {
    final AnalyzeAppViewHolder holder;
    final AnalyzeResultAdapter adapter;

    AnalyzeAppClickListener(AnalyzeAppViewHolder holder, AnalyzeResultAdapter adapter) {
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
