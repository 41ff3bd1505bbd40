/*
 * Passes each window-insets callback to the AppBarLayout given at construction and returns
 * whatever that layout's o call gives back for those insets.
 */
package com.app.model;

import android.support.design.widget.AppBarLayout;
import android.view.View;

public class AppBarInsetsListener implements InsetsCallback {
    final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout bar) {
        this.appBarLayout = bar;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        return this.appBarLayout.o(windowInsets);
    }
}
