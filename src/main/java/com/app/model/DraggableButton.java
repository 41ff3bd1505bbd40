/*
 * Runs a button in its own WindowManager overlay window; the user drags it, and it settles on the
 * left or right screen edge. On touch down it records the finger's offset inside the view and its
 * start point. Each move shifts the window's x and y. Up or cancel within touch slop counts as a
 * tap: the button snaps to an edge at once, saves, clicks and logs. A longer drag instead animates
 * to the nearest edge and saves when the animation ends. show adds the window at the saved
 * position, and attaching or a configuration change also snaps it to an edge. Until setup supplies
 * prefs, nothing is saved and the saved position falls back to the defaults.
 */
package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public class DraggableButton extends AppCompatImageView {
    /**
     * Preference keys for the saved x and y, kept as public statics.
     */
    public static String posXKey = AppStrings.buttonXKey;
    public static String posYKey = AppStrings.buttonYKey;
    private static final Logger3 log = LoggerFactory
            .getLogger(DraggableButton.class.getSimpleName());
    private SharedPreferences prefs;
    private PointF currentPoint;
    private PointF downPoint;
    private PointF touchOffset;

    private int statusBarHeight;

    public DraggableButton(Context context) {
        super(context);
        init(context);
    }

    public DraggableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DraggableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The fallback is x at the full screen width, the right edge, and y at half the screen height.
     */
    private Point getSavedPosition() {
        // 起始保存在最右侧。
        final int fallbackX = ViewLayoutUtils.getScreenWidth(getContext());
        final int fallbackY = ViewLayoutUtils.getScreenHeight() / 2;
        if (prefs == null) {
            return new Point(fallbackX, fallbackY);
        }
        int x = prefs.getInt(posXKey, fallbackX);
        int y = prefs.getInt(posYKey, fallbackY);
        return new Point(x, y);
    }

    /**
     * Does nothing when x is already exactly 0 or exactly the screen width. Otherwise it animates
     * for 150 ms to 0 if x is at most half the width, else to the width: with width 1080, x 500
     * goes to 0 and x 600 goes to 1080. Frames move the window without saving; the position is
     * saved once at the end. The layout params must be WindowManager.LayoutParams, as show
     * provides.
     */
    private void animateToEdge() {
        final int screenWidth = ViewLayoutUtils.getScreenWidth(getContext());
        final WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)
                getLayoutParams();
        final boolean alreadyInEdge = layoutParams.x == 0 || layoutParams
                .x == screenWidth;
        if (!alreadyInEdge) {
            int targetStart = layoutParams.x <= screenWidth / 2 ? 0 : screenWidth;
            ValueAnimator animator = ValueAnimator.ofInt(layoutParams.x, targetStart);
            animator.setDuration(150);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    layoutParams.x = (int) animation.getAnimatedValue();
                    updateLayout(layoutParams, false);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    savePosition(layoutParams);
                }
            });
            animator.start();
        }
    }

    private WindowManager windowManager;
    private int touchSlop;

    /**
     * Top-left gravity makes x and y offsets from the top-left. Not focusable and not touch-modal,
     * so touches outside the button reach the windows beneath.
     */
    public static WindowManager.LayoutParams createLayoutParams(Point location) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                ShortcutProvider.getWindowTypeLegacy(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.RGBA_8888);
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.x = location.x;
        lp.y = location.y;
        return lp;
    }

    private void init(Context context) {
        windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = ViewLayoutUtils.getStatusBarHeight(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Does nothing until setup has supplied prefs; apply writes to disk asynchronously.
     */
    private void savePosition(WindowManager.LayoutParams layoutParams) {
        if (prefs != null) {
            prefs.edit().putInt(posXKey, layoutParams.x)
                    .putInt(posYKey, layoutParams.y).apply();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int screenWidth = ViewLayoutUtils.getScreenWidth(getContext());
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)
                getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The offset of the finger inside the view is subtracted on each move, so the view
                // keeps the same grip instead of jumping its corner under the finger.
                touchOffset = new PointF(event.getX(), event.getY());
                // The status bar height is subtracted so these points are in the same frame as
                // layoutParams.y, which ACTION_MOVE sets from them.
                downPoint = new PointF(event.getRawX(), event.getRawY()
                        - statusBarHeight);
                currentPoint = new PointF(downPoint.x, downPoint.y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap is an up or cancel within touchSlop of the down point. It snaps without
                // animation and saves, then performClick runs the click listener. The logged edge
                // is read back from prefs, which hold the value just applied.
                if (GeometryUtils.isNear(currentPoint, downPoint, touchSlop)) {
                    layoutParams.x = layoutParams.x <= screenWidth / 2 ? 0 : screenWidth;
                    updateLayout(layoutParams, true);
                    performClick();
                    EventLogger.logTapAtEdge(isAtLeftEdge());
                } else {
                    animateToEdge();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentPoint = new PointF(event.getRawX(), event.getRawY()
                        - statusBarHeight);
                // For example, raw (300, 800) with a status bar of 60 and an offset of (20, 30)
                // gives window x 280 and y 710.
                layoutParams.x = (int) (currentPoint.x - touchOffset.x);
                layoutParams.y = (int) (currentPoint.y - touchOffset.y);
                updateLayout(layoutParams, false);
                break;
        }
        // Every event is consumed, so the view's click handling comes only from the performClick
        // above.
        return true;
    }

    /**
     * Exceptions from updateViewLayout, for example when the view is not attached, are swallowed,
     * and saving still happens.
     */
    final void updateLayout(WindowManager.LayoutParams lp, boolean saveNewPos) {
        try {
            windowManager.updateViewLayout(this, lp);
        } catch (Exception e) {
            // ignored
        }
        if (saveNewPos) {
            savePosition(lp);
        }
    }

    /**
     * The view is added only when it has no parent, so repeated calls do not add it twice;
     * failures are printed.
     */
    public void show() {
        try {
            if (getParent() == null) {
                windowManager.addView(this, createLayoutParams(
                        getSavedPosition()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        try {
            if (getParent() != null) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Snapping on attach moves a saved mid-screen position to an edge.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animateToEdge();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        animateToEdge();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Reads the saved preference rather than the live window params.
     */
    public boolean isAtLeftEdge() {
        Point location = getSavedPosition();
        return location != null && location.x <= 0;
    }

    /**
     * Must be called before positions can persist; it also sets the background and the click
     * listener.
     */
    public void setup(SharedPreferences prefs, int res, OnClickListener clickListener) {
        this.prefs = prefs;
        setBackgroundResource(res);
        setOnClickListener(clickListener);
    }
}
