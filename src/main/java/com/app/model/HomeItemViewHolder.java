/*
 * Holds one image-group row of the home timeline: a circle with a connecting line, a date header,
 * and a card with a path label and a nested image list. The adapter toggles lineCircle and
 * dateLayout for each row so that groups on the same date share one header and the first row has
 * no line above it.
 */
package com.app.model;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.poe.sisy.plus.R;

class HomeItemViewHolder extends RecyclerViewHolder {
    final HomeAdapter adapter;

    private View line1;

    private View line2;

    View circle;

    View lineCircle;

    LinearLayout dateLayout;

    CardView cardView;

    TextView dateText;

    TextView pathText;

    RecyclerView imageRecycler;

    public HomeItemViewHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        line1 = itemView.findViewById(R.id.line1);
        line2 = itemView.findViewById(R.id.line2);
        circle = itemView.findViewById(R.id.iv_circle);
        lineCircle = itemView.findViewById(R.id.line_circle_1);
        dateLayout = (LinearLayout) itemView.findViewById(R.id.ll_date);
        cardView = (CardView) itemView.findViewById(R.id.card_view);
        dateText = (TextView) itemView.findViewById(R.id.tv_date);
        pathText = (TextView) itemView.findViewById(R.id.tv_path);
        imageRecycler = (RecyclerView) itemView.findViewById(R.id.img_recycler);

        // Only the card is clickable; the group index is resolved when the tap happens, so a
        // recycled holder reports the row it currently shows.
        cardView.setOnClickListener(new HomeItemClickListener(this, adapter));
    }
}
