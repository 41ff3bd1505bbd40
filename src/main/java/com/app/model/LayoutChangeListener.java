/*
 * Callback given a view group and a count when its layout changes.
 */
package com.app.model;

import android.view.ViewGroup;

public interface LayoutChangeListener {
    void onLayoutChanged(ViewGroup viewGroup, int count);
}
