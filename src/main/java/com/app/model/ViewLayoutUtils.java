/*
 * Static view geometry helpers: the offset between two views in window coordinates, and switching
 * a FrameLayout child's horizontal gravity between left and right.
 */
package com.app.model;

import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewLayoutUtils extends BaseHelper {

    /**
     * The target's window location minus the view's: a view at (10,20) and a target at (50,80)
     * give (40,60). The one array is reused, so the first location is copied out before the second
     * call.
     */
    public static Point getOffsetBetween(View view, View target) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        int leftW = location[0], topW = location[1];
        target.getLocationInWindow(location);
        return new Point(location[0] - leftW, location[1] - topW);
    }

    /**
     * Clears the opposite horizontal gravity bits, then sets the wanted ones, so the vertical
     * gravity bits are kept. Views whose params are not FrameLayout.LayoutParams are left
     * unchanged.
     */
    public static void setAlignLeft(View view, boolean alignLeft) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            if (alignLeft) {
                params.gravity &= ~Gravity.RIGHT;
                params.gravity |= Gravity.LEFT;
            } else {
                params.gravity &= ~Gravity.LEFT;
                params.gravity |= Gravity.RIGHT;
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * Needs every LEFT bit set; RIGHT shares only one of them, so a right-aligned view returns
     * false. Params that are not FrameLayout.LayoutParams count as left.
     */
    public static boolean isAlignedLeft(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            return (params.gravity & Gravity.LEFT) ==
                Gravity.LEFT;
        } else {
            return true;
        }
    }
}
