package com.app.model;

import android.support.v7.widget.RecyclerView;

/**
 * The code's name for RecyclerView.OnScrollListener.
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
}
