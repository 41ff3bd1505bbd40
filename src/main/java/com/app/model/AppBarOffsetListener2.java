/*
 * Callback interface that receives an app bar layout and its current vertical offset.
 */
package com.app.model;

import android.support.design.widget.AppBarLayout;

public interface AppBarOffsetListener2 {
    
    void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset);
}
