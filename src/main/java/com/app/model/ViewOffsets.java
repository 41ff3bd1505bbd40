package com.app.model;

import android.view.View;

/** Moves a view by offsetting its bounds. */
class ViewOffsets {
    static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }
}
