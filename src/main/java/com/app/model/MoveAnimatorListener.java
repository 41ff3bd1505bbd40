/*
 * Moves a view on each animation frame along a straight line from (startX, startY) by (deltaX,
 * deltaY), scaled by the animated value, through EditableIconGrid.moveView. The value must be a
 * Float. For example, startX 10 and deltaX 50 at value 0.5 give x 35.
 */
package com.app.model;

import android.animation.ValueAnimator;
import android.view.View;
import com.EditableIconGrid;

public class MoveAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final EditableIconGrid grid;
    final View view;
    final float startX, deltaX, startY, deltaY;

    public MoveAnimatorListener(EditableIconGrid grid, View v,
                                float startX, float deltaX, float startY, float deltaY) {
        this.grid = grid;
        this.view = v;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startY = startY;
        this.deltaY = deltaY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        EditableIconGrid.moveView(view, startX + deltaX * scale, startY + deltaY * scale);
    }
}
