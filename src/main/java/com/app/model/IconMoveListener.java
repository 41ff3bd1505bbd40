/*
 * Updates an icon's position in an EditableIconGrid on each animation frame, moving it to the end
 * offset scaled by the animated value. The animator must produce Float values: running 0 to 1
 * moves the icon from (0, 0) to (endX, endY), and 0.5 gives the halfway point.
 */
package com.app.model;

import android.animation.ValueAnimator;
import com.EditableIconGrid;

public class IconMoveListener implements ValueAnimator.AnimatorUpdateListener {
    final EditableIconGrid grid;
    final AppIconView icon;
    final float endX;
    final float endY;

    public IconMoveListener(EditableIconGrid grid, AppIconView icon, float endX, float endY) {
        this.grid = grid;
        this.icon = icon;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        EditableIconGrid.moveView(icon, endX * scale, endY * scale);
    }
}
