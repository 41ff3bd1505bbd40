/*
 * Holds the rate prompt row of the analysis result list, with a title the adapter fills and a rate
 * button wired to an AnalyzeRateClickListener.
 */
package com.app.model;

import android.view.View;
import android.widget.TextView;

import com.poe.sisy.plus.R;

class AnalyzeRateViewHolder extends RecyclerViewHolder {

    final AnalyzeResultAdapter adapter;

    TextView title;

    private TextView rateButton;

    public AnalyzeRateViewHolder(AnalyzeResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = (TextView) itemView.findViewById(R.id.tv_title);
        rateButton = (TextView) itemView.findViewById(R.id.tv_rate);

        // Bound once per holder; the adapter's listener is looked up only when the button is
        // tapped.
        rateButton.setOnClickListener(new AnalyzeRateClickListener(this, adapter));
    }
}
