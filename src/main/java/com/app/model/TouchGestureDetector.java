package com.app.model;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A press on a trigger: a tap, or a drag past {@code triggerSlop}, fires {@code onTrigger} once;
 * the drag distance goes to {@code scaleListener} as 0..1 of {@code maxSlop}; lifting fires {@code onRelease}.
 */
public class TouchGestureDetector {
    final ValueListener<Float> scaleListener;
    final Runnable onTrigger;
    final Runnable onRelease;
    final int triggerSlop;
    final int maxSlop;
    private PointF downPoint;
    private boolean triggered;

    public TouchGestureDetector(Context context, ValueListener<Float> scaleListener, Runnable onTrigger, Runnable onRelease,
                                int triggerSlop, int maxSlop) {
        this.scaleListener = scaleListener;
        this.onTrigger = onTrigger;
        this.onRelease = onRelease;
        this.triggerSlop = triggerSlop;
        this.maxSlop = maxSlop;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint = new PointF(event.getRawX(), event.getRawY());
                triggered = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (downPoint == null) {
                    return false;
                }
                float distance = GeometryUtils.distance(downPoint.x, downPoint.y, event.getRawX(), event.getRawY());
                scaleListener.onValueChanged(Math.min(1f, distance / maxSlop));
                if (distance > triggerSlop) {
                    trigger();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (downPoint != null) {
                    trigger();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                downPoint = null;
                onRelease.run();
                return true;
            default:
                return false;
        }
    }

    private void trigger() {
        if (!triggered) {
            triggered = true;
            onTrigger.run();
        }
    }
}
