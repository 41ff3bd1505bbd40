package com.app.model;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * The code's name for SwipeRefreshLayout.OnRefreshListener.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
