package com.app.model;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(RecyclerViewHolder holder, View view, int position);
}
