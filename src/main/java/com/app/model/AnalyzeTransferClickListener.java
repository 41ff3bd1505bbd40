/*
 * Forwards taps on the file-transfer row's button to the click listener set on the holder's
 * adapter, passing the holder and the tapped view; it does nothing while no listener is set.
 */
package com.app.model;

import android.view.View;

class AnalyzeTransferClickListener implements View.OnClickListener {
    final AnalyzeTransferViewHolder holder;
    final AnalyzeResultAdapter adapter;

    AnalyzeTransferClickListener(AnalyzeTransferViewHolder holder, AnalyzeResultAdapter adapter) {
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
