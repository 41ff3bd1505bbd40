package com.app.model;

import android.view.View;

public interface ImageClickListener {
    void onImageClick(RecyclerViewHolder holder, View view, int groupPosition, int imagePosition);
}
