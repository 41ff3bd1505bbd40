/*
 * Holds the home list's ad row: a card that the adapter hides when there is no ad provider, and
 * the inner container that receives the ad view.
 */
package com.app.model;

import android.view.View;
import android.view.ViewGroup;

import com.poe.sisy.plus.R;

class HomeAdViewHolder extends RecyclerViewHolder {
    final HomeAdapter adapter;

    ViewGroup cardView;

    ViewGroup adLayout;
    public HomeAdViewHolder(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        cardView = (ViewGroup) itemView.findViewById(R.id.card_view);
        adLayout = (ViewGroup) itemView.findViewById(R.id.ad_layout);
    }
}
