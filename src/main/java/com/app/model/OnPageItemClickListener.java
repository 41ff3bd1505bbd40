/*
 * Callback for a tap on a video page row. It receives the index into the video list and the view
 * that was tapped.
 */
package com.app.model;

import android.view.View;

public interface OnPageItemClickListener {
    void onItemClick(int index, View view);
}
