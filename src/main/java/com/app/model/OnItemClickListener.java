/*
 * Callback for a tap on a video row. It receives the video's index in the list and the view that
 * was tapped.
 */
package com.app.model;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int index, View view);
}
