// Stand-in for Lottie's LottieAnimationView (com.airbnb.lottie), under the obfuscated member names the
// code calls: u(boolean) = loop, o(listener) = addAnimatorListener, k() = playAnimation. An ImageView that
// records the animation asset and its images folder and plays it: an animator over the animation's
// length (read from the asset's frames: (op - ip) / fr), repeated when looping; listeners get its events.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LottieAnimationView extends ImageView {
    static final long DEFAULT_DURATION_MS = 1000;

    String animationName;
    String imageAssetsFolder;
    boolean loop;
    long durationMs = DEFAULT_DURATION_MS;
    private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    private ValueAnimator animator;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
        animationName = assetName;
        durationMs = DEFAULT_DURATION_MS;
        try (InputStream in = getContext().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            double fr = json.optDouble("fr", 0);
            if (fr > 0) durationMs = Math.round((json.optDouble("op", 0) - json.optDouble("ip", 0)) / fr * 1000);
        } catch (Exception e) {
            // no such asset or not an animation: play for the default length
        }
    }

    public void setImageAssetsFolder(String folder) {
        imageAssetsFolder = folder;
    }

    /** loop(boolean) */
    public void u(boolean loop) {
        this.loop = loop;
        if (animator != null) animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    /** addAnimatorListener(listener) */
    public void o(Animator.AnimatorListener listener) {
        listeners.add(listener);
        if (animator != null) animator.addListener(listener);
    }

    /** playAnimation() */
    public void k() {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(Math.max(durationMs, 0));
        animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
        for (Animator.AnimatorListener l : listeners) animator.addListener(l);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
