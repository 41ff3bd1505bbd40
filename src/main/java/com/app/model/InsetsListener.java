/*
 * Replaces a view's bottom padding with the bottom inset, keeps its left, top and right padding,
 * and returns the same insets object.
 */
package com.app.model;

import android.view.View;

class InsetsListener implements InsetsCallback {
    final Pager host;

    InsetsListener(Pager pager) {
        this.host = pager;
    }

    @Override
    public InsetsCompat applyInsets(View view, InsetsCompat insets) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getBottom());
        return insets;
    }
}
