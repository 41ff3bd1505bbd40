package com.app.model;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

class PanelTouchListener implements View.OnTouchListener {
    final HomePanel owner;

    PanelTouchListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.owner.downX = event.getRawX();
                this.owner.downY = event.getRawY();
                this.owner.slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - this.owner.downX;
                if (dx > this.owner.slop && Math.abs(event.getRawY() - this.owner.downY) < dx) {
                    view.setX(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (view.getX() > DeviceUtils2.getScreenWidth() / 3) {
                    this.owner.slideInView();
                } else {
                    this.owner.slideOutView();
                }
                return true;
            default:
                return false;
        }
    }

}
