package com.app.model;

import android.support.v7.widget.RecyclerView;

/**
 * Base adapter of the app's RecyclerView lists.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
