/*
 * Shows an ImageView ball in an overlay window pinned to the bottom-left or bottom-right corner,
 * the side fixed at construction. Touches go through TouchGestureDetector. Its value callback does
 * nothing, one callback reports the side to the listener and logs it, and the other shrinks the
 * ball when autoMinimize is on. A touch outside the window also shrinks it. The ball's size is the
 * drawable's intrinsic size times scale. Shrinking cuts only the width, to 64/192 of it, and
 * updateSizeTask later restores the full size.
 */
package com.app.model;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FloatingBall extends FrameLayout {
    private static final Logger3 log = LoggerFactory
            .getLogger(FloatingBall.class.getSimpleName());
    /**
     * The intrinsic size of the ball drawable, used as the base for scaling.
     */
    int iconHeight, iconWidth;
    boolean autoMinimize = true;
    FloatingListener listener;
    float scale = 1f;
    ImageView icon;
    final boolean startLeft;
    /**
     * The minimized width ratio, one third: a 192 px wide icon shrinks to 64 px.
     */
    private final float sizeRatio = 64f / 192;

    public FloatingBall(Context context) {
        super(context);
        startLeft = true;
        init(context);
    }

    public FloatingBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        startLeft = true;
        init(context);
    }

    public FloatingBall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startLeft = true;
        init(context);
    }

    /**
     * The only constructor that can place the ball on the right; the others use the left.
     */
    public FloatingBall(Context context, boolean startLeft) {
        super(context);
        this.startLeft = startLeft;
        init(context);
    }

    private WindowManager windowManager;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * With x and y at 0 and bottom gravity, the ball sits flush in a bottom corner.
     * FLAG_WATCH_OUTSIDE_TOUCH delivers the ACTION_OUTSIDE events handled in init, and
     * NOT_TOUCH_MODAL lets other touches pass through.
     */
    public static WindowManager.LayoutParams createLayoutParams(boolean left) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                ShortcutProvider.getWindowTypeLegacy(),
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        lp.gravity = left ? Gravity.LEFT | Gravity.BOTTOM :
                Gravity.RIGHT | Gravity.BOTTOM;
        lp.x = 0;
        lp.y = 0;
        return lp;
    }

    /**
     * Restores the full scaled size. setScale and resizeAfterDelay post this task, and each one
     * first removes any pending copy.
     */
    private final Runnable updateSizeTask = new Runnable() {
        @Override
        public void run() {
            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            lp.width = (int) (iconWidth * scale);
            lp.height = (int) (iconHeight * scale);
            icon.setLayoutParams(lp);
        }
    };

    private void init(Context context) {
        windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        // The drawable is loaded here only to read its intrinsic size.
        Drawable d = getResources().getDrawable(Drawables.ballIcon);
        iconWidth = d.getIntrinsicWidth();
        iconHeight = d.getIntrinsicHeight();
        icon.setImageResource(startLeft ? Drawables.ballIcon :
                Drawables.ballIcon);
        addView(icon, new FrameLayout.LayoutParams((int) (iconWidth * scale),
                (int) (iconHeight * scale)));
        // Twice the system touch slop is passed, along with four times the slop as the second
        // threshold.
        final int TOUCH_SLOP = ViewConfiguration.get(context)
                .getScaledTouchSlop() * 2;
        final TouchGestureDetector gestureDetector = new TouchGestureDetector(
                getContext(), new ValueListener<Float>() {
            @Override
            public void onValueChanged(Float value) {
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSideChanged(startLeft);
                }
                EventLogger.logBallShown(startLeft);
            }
        }, new Runnable() {
            @Override
            public void run() {
                // Shrinks the width at once and restores it after 2 seconds.
                if (autoMinimize) {
                    // 自动恢复
                    resizeAfterDelay(2000);
                }
            }
        }, TOUCH_SLOP, TOUCH_SLOP * 2);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch shrinks the ball and restores it after 1 second. Every event,
                // outside or not, is then passed to the gesture detector.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE &&
                        autoMinimize) {
                    resizeAfterDelay(1000);
                }
                return gestureDetector.onTouch(v, event);
            }
        });
    }

    public void show() {
        try {
            if (getParent() == null) {
                windowManager.addView(this, createLayoutParams(startLeft));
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

    public void setListener(FloatingListener listener) {
        this.listener = listener;
    }

    public void setAutoMinimize(boolean autoMinimize) {
        this.autoMinimize = autoMinimize;
    }

    /**
     * Acts only when the scale changes. It cancels any pending restore and posts one to run at
     * once, so a shrunken ball returns to full size at the new scale.
     */
    public void setScale(float scale) {
        if (this.scale != scale) {
            this.scale = scale;
            removeCallbacks(updateSizeTask);
            postDelayed(updateSizeTask, 0L);
        }
    }

    /**
     * Only the width is reduced: iconWidth 192 at scale 1 becomes 64 wide and stays 192 tall.
     * Removing the earlier task first means the latest delay is the one that counts.
     */
    private void resizeAfterDelay(long delay) {
        ViewGroup.LayoutParams lp = icon.getLayoutParams();
        lp.width = (int) (iconWidth * scale * sizeRatio);
        lp.height = (int) (iconHeight * scale);
        icon.setLayoutParams(lp);

        removeCallbacks(updateSizeTask);
        postDelayed(updateSizeTask, delay);
    }
}
