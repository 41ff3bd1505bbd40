/*
 * Holds the ad row of the analysis result list. It keeps its adapter and the container that the
 * adapter clears and then fills with a freshly created ad view.
 */
package com.app.model;

import android.view.View;
import android.view.ViewGroup;

import com.poe.sisy.plus.R;

class AnalyzeAdViewHolder extends RecyclerViewHolder {
    final AnalyzeResultAdapter adapter;
    ViewGroup adLayout;
    public AnalyzeAdViewHolder(AnalyzeResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        adLayout = (ViewGroup) itemView.findViewById(R.id.ad_layout);
    }
}
