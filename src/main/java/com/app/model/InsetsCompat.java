package com.app.model;

import android.view.WindowInsets;

/** The window insets a view is given. */
public class InsetsCompat {
    final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsets unwrap() {
        return insets;
    }
}
