// Not an SDK: shared by the ad network SDK stand-ins in stubs/. Answers on the main looper, makes the
// ad fields from the placement id, and shows a full-screen ad window (a click reports clicked,
// closing it reports dismissed). Images point at the local ad stand-in server (setting standin.ad.base).
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class AdStandIn {
    private AdStandIn() {}

    public static String base() {
        return System.getProperty("standin.ad.base", "http://127.0.0.1:8089/ads/");
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Answers a load on the main looper to the listener given then (none: no answer): failed when the id given then is empty, else filled. */
    public static <L> void load(Supplier<L> listener, Supplier<? extends CharSequence> id, Consumer<L> failed, Consumer<L> filled) {
        post(() -> {
            L l = listener.get();
            if (l == null) return;
            if (isEmpty(id.get())) failed.accept(l);
            else filled.accept(l);
        });
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String title(Object id) { return "Ad " + id; }
    public static String text(Object id) { return "Sponsored content for " + id; }
    public static String callToAction(Object id) { return "Install"; }
    public static String iconUrl(Object id) { return base() + id + "/icon.png"; }
    public static String imageUrl(Object id) { return base() + id + "/image.jpg"; }

    /** A view showing the ad's title; a click on it runs onClick. */
    public static TextView content(Context context, Object id, final Runnable onClick) {
        TextView tv = new TextView(context);
        tv.setText(title(id));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { if (onClick != null) onClick.run(); }
        });
        return tv;
    }

    /** Makes a view report clicks. */
    public static void clickable(View view, final Runnable onClick) {
        if (view != null) view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { onClick.run(); }
        });
    }

    /** The running app, as an SDK that was given no context finds it. */
    public static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Shows the full-screen ad; a click on it runs onClick, closing it runs onDismiss. Given an activity
     * that was never started (an app's stand-in activity for its context), the ad shows over the app,
     * as an SDK's ad activity started from it would.
     */
    public static Dialog showFullscreen(Context context, Object id, Runnable onClick, final Runnable onDismiss) {
        if (context instanceof Activity && ((Activity) context).getWindowManager() == null) context = context.getApplicationContext();
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content(context, id, onClick), new ViewGroup.LayoutParams(-1, -1));
        dialog.setOnDismissListener(d -> { if (onDismiss != null) onDismiss.run(); });
        dialog.show();
        return dialog;
    }
}
