package com.app.model;

import android.view.View;

/** Told when the host's page leaves (0 closed, 1 or 2 skipped) and when its close button is pressed. */
interface PopupStateCallback {
    void onPageSelected(int state);

    void onClose(View close);
}
