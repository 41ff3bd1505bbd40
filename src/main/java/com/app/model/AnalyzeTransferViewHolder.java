/*
 * Holds the views of the file-transfer row in the analysis result list and wires its try button to
 * an AnalyzeTransferClickListener; the adapter sets the icon, title and description at bind time.
 */
package com.app.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.poe.sisy.plus.R;

public class AnalyzeTransferViewHolder extends RecyclerViewHolder {
    final AnalyzeResultAdapter adapter;
    ImageView icon;

    TextView title;

    TextView desc;

    private TextView tryButton;

    public AnalyzeTransferViewHolder(AnalyzeResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        desc = (TextView) itemView.findViewById(R.id.tv_desc);
        tryButton = (TextView) itemView.findViewById(R.id.tv_try);

        // Bound once per holder; the adapter's listener is read at tap time, so setting it later
        // still takes effect.
        tryButton.setOnClickListener(new AnalyzeTransferClickListener(this, adapter));
    }
}
