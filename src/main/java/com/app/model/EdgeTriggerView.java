/*
 * Places a touch-ignoring overlay strip one pixel wide and full height at the top-left of the
 * screen. Each global layout pass of its view tree calls ConfigManager.refresh. isAtTop reports
 * whether the strip's top lies at screen y 0.
 */
package com.app.model;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class EdgeTriggerView extends AppCompatImageView {
    private static final Logger3 log = LoggerFactory
            .getLogger(EdgeTriggerView.class.getSimpleName());

    public EdgeTriggerView(Context context) {
        super(context);
        init(context);
    }

    public EdgeTriggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EdgeTriggerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private WindowManager windowManager;

    /**
     * One pixel wide and MATCH_PARENT tall. FLAG_NOT_TOUCHABLE means the strip never receives
     * touches. The window type is fixed to TYPE_PHONE here.
     */
    public static WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                1, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.x = 0;
        lp.y = 0;
        return lp;
    }

    /**
     * The listener is registered once per instance in the constructor and stays for the view's
     * lifetime, firing on every layout pass.
     */
    private void init(final Context context) {
        windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ConfigManager.getInstance(context).refresh();
            }
        });
    }

    /**
     * True only when the view's top edge is at on-screen y 0.
     */
    public boolean isAtTop() {
        final int[] screenXY = new int[2];
        getLocationOnScreen(screenXY);
        return screenXY[1] == 0;
    }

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
     * The view is added only when it has no parent; failures are printed.
     */
    public void show() {
        try {
            if (getParent() == null) {
                windowManager.addView(this, createLayoutParams());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
