/*
 * Shows a small overlay view through WindowManager above other windows and updates the speed text
 * on it. All state is static and shared: one cached WindowManager, one LayoutParams object reused
 * on every show, and the current FloatView, whose non-null value is what isShowing reports. show
 * adds a view only when none exists. hide removes the view and clears the reference. setSpeedText
 * does nothing while no view exists. openMainActivity starts the host activity from any context.
 */
package com.app.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * 浮窗
 */
public class FloatWindow {
    private static WindowManager windowManager;
    private static WindowManager.LayoutParams params;
    private static FloatView view;

    /**
     * The first context passed in fixes the cached manager, and later contexts are ignored.
     */
    private static WindowManager getWindowManager(Context ctx) {
        if (windowManager == null) {
            windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    public static void openMainActivity(Context ctx) {
        Intent intent = new Intent(ctx, iobb.PlayerHostActivity.class);
        // NEW_TASK lets a non-Activity context, such as a service, start the activity. CLEAR_TOP
        // drops activities above an existing instance of the host activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
    }

    public static void show(Context ctx) {
        WindowManager manager = getWindowManager(ctx);
        int screenHeight = manager.getDefaultDisplay().getHeight();
        if (view == null) {
            view = new FloatView(ctx);
            // The params are built once and kept after hide, so the vertical centre is computed
            // from the first screen height and the view size seen at that time. For example,
            // screenHeight 1920 and view.height 200 give y = 960 - 100 = 860.
            if (params == null) {
                params = new WindowManager.LayoutParams();
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
                params.format = PixelFormat.RGBA_8888;
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.width = view.width;
                params.height = view.height;
                params.x = 0;
                params.y = (screenHeight / 2 - view.height / 2);
            }
            view.setParams(params);
            try {
                manager.addView(view, params);
                Analytics.logEvent("", Keys.FLOAT_WINDOW_EVENT);
            } catch (Exception e) {
                // If addView failed before attaching the view, the reference is dropped so the
                // next show can try again. If the view did get attached, the reference is kept.
                if (view.getParent() == null) {
                    view = null;
                }
            }
        }
    }

    public static void setSpeedText(String speed) {
        if (view != null) {
            view.setSpeedText(speed);
        }
    }

    public static boolean isShowing() {
        return view != null;
    }

    public static void hide(Context ctx) {
        if (view != null && view.getParent() != null) {
            WindowManager manager = getWindowManager(ctx);
            try {
                manager.removeView(view);
                // The reference is cleared only after removeView succeeds. If removal throws, view
                // stays set and isShowing keeps returning true.
                view = null;
            } catch (Exception e) {
            }
        }

    }
}
