package com.app.model;

import android.view.View;

/** Press and release of a view. */
interface ViewTouchCallback {
    void onPress(View press);

    void onRelease(View press);
}
