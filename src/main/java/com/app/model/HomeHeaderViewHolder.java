/*
 * Holds the home header: a storage ring, used and total labels, an analyze button and a nested
 * shortcuts list. The storage area and the analyze button both report through the adapter's
 * clickListener, so the receiver must tell them apart by the view it is passed. The adapter fills
 * these views only when home data exists.
 */
package com.app.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.poe.sisy.plus.R;

class HomeHeaderViewHolder extends RecyclerViewHolder {
    final HomeAdapter adapter;

    private LinearLayout storageLayout;

    widget.CircleChartView storagePercent;

    TextView storageSummary;

    TextView totalStorage;

    private TextView analyzeButton;

    RecyclerView shortcutsRecycler;

    public HomeHeaderViewHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        storageLayout = (LinearLayout) itemView.findViewById(R.id.ll_storage);
        storagePercent = (widget.CircleChartView) itemView.findViewById(R.id.cp_storage_percent);
        storageSummary = (TextView) itemView.findViewById(R.id.tv_summary_storage);
        totalStorage = (TextView) itemView.findViewById(R.id.tv_total_storage);
        analyzeButton = (TextView) itemView.findViewById(R.id.tv_analyze);
        shortcutsRecycler = (RecyclerView) itemView.findViewById(R.id.shortcuts_recycler);

        // Listeners are bound once per holder and read the adapter's listener at tap time, so
        // setting it later still takes effect.
        storageLayout.setOnClickListener(new HomeStorageClickListener(this, adapter));
        analyzeButton.setOnClickListener(new HomeAnalyzeClickListener(this, adapter));
    }
}
