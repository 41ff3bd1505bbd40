package com.app.model;

import android.view.View;

public interface ItemViewClickListener {
    void onViewClick(RecyclerViewHolder holder, View view);
}
