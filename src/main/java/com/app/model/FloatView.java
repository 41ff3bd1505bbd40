package com.app.model;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The floating speed label: it can be dragged along the screen; a tap opens the main screen.
 */
public class FloatView extends TextView {
    public int width;
    public int height;
    private WindowManager.LayoutParams params;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    public FloatView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        width = (int) (96 * density);
        height = (int) (32 * density);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0x99000000);
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    public void setSpeedText(String speed) {
        setText(speed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - downX);
                int dy = (int) (event.getRawY() - downY);
                if (Math.abs(dx) + Math.abs(dy) > 10) {
                    moved = true;
                    params.x = startX + dx;
                    params.y = startY + dy;
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    FloatWindow.openMainActivity(getContext());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
